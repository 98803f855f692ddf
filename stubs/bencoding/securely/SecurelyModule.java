// Stand-in for the bencoding.securely module: only the start-up hook that the app calls, which logs its call.
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + SecurelyModule.class.getName());
  }
}
