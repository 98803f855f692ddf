// Stand-in for the app runtime's KrollModule: keeps the info of each module that is registered.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class KrollModule
{
  private static final String TAG = "KrollModule";

  private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

  public static void addCustomModuleInfo(KrollModuleInfo info) {
    customModuleInfoList.add(info);
    Log.i(TAG, "registered " + info.id + " " + info.version);
  }

  public static List<KrollModuleInfo> getCustomModuleInfoList() {
    return customModuleInfoList;
  }
}
