// Stand-in for the app runtime's KrollRuntime: init keeps the runtime it is handed.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
  private static final String TAG = "KrollRuntime";

  private static KrollRuntime instance;

  public static void init(Context context, KrollRuntime runtime) {
    // Replaces the kept runtime on every call and starts nothing, whereas the runtime's own init
    // also initialises the runtime it is handed.
    instance = runtime;
    Log.i(TAG, "initialised with " + runtime.getClass().getName());
  }

  public static KrollRuntime getInstance() {
    return instance;
  }
}
