// Stand-in for the com.alcoapps.actionbarextras module: only the start-up hook that the app calls, which logs its call.
package com.alcoapps.actionbarextras;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + ActionbarextrasModule.class.getName());
  }
}
