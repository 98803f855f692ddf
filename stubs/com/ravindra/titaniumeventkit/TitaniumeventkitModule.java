// Stand-in for the com.ravindra.titaniumeventkit module: only the start-up hook that the app calls, which logs its call.
package com.ravindra.titaniumeventkit;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TitaniumeventkitModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + TitaniumeventkitModule.class.getName());
  }
}
