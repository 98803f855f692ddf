// Stand-in for the app runtime's TiApplication: no JavaScript engine, only the start-up steps that
// the app calls or overrides, each logged.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
  private static final String TAG = "TiApplication";

  protected ITiAppInfo appInfo;

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "created " + getClass().getName());
  }

  public ITiAppInfo getAppInfo() {
    return appInfo;
  }

  public void postAppInfo() {
    Log.i(TAG, "app info: " + appInfo.getName() + " " + appInfo.getId() + " " + appInfo.getVersion());
  }

  public void postOnCreate() {
    Log.i(TAG, "postOnCreate");
  }

  public void verifyCustomModules(TiRootActivity rootActivity) {
    Log.i(TAG, "verifying custom modules for " + rootActivity.getClass().getName());
  }
}
