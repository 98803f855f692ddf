// Stand-in for the app runtime's V8Runtime: no JavaScript engine; it keeps each external module's
// id and bootstrap class in the order added.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
  private static final String TAG = "V8Runtime";

  private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

  public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
    externalModules.put(libName, moduleClass);
    Log.i(TAG, "added external module " + libName + ": " + moduleClass.getName());
  }

  public Map<String, Class<? extends KrollExternalModule>> getExternalModules() {
    return externalModules;
  }
}
