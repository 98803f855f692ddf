// Stand-in for the firebase.cloudmessaging module: only the start-up hook that the app calls, which logs its call.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + CloudMessagingModule.class.getName());
  }
}
