// Stand-in for the com.ravindra.tistripe module: only the start-up hook that the app calls, which logs its call.
package com.ravindra.tistripe;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TistripeModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + TistripeModule.class.getName());
  }
}
