// Stand-in for the av.imageview module: only the start-up hook that the app calls, which logs its call.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + ImageViewModule.class.getName());
  }
}
