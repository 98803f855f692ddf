// Stand-in for the app runtime's TiRootActivity: the launcher screen, which has the application
// verify its custom modules as it is created, and logs when it is resumed.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TiRootActivity extends Activity
{
  private static final String TAG = "TiRootActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TiApplication) getApplication()).verifyCustomModules(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.i(TAG, "resumed " + getClass().getName() + ", titled " + getTitle());
  }
}
