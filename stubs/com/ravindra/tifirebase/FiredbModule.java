// Stand-in for the com.ravindra.tifirebase module: only the start-up hook that the app calls, which logs its call.
package com.ravindra.tifirebase;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class FiredbModule
{
  public static void onAppCreate(TiApplication app) {
    Log.i("TiModule", "onAppCreate " + FiredbModule.class.getName());
  }
}
