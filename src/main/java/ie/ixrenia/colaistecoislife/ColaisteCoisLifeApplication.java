/*
 * Starts the app. onCreate installs metadata and asset handling, runs the base Titanium startup,
 * registers a fixed list of native module bootstrap classes on a new V8 runtime, and then starts
 * that runtime with KrollRuntime.init. After postOnCreate, it calls the static onAppCreate hook of
 * some modules by reflection and records a descriptive info entry for each module with
 * KrollModule. Every reflective step rethrows its failure as a RuntimeException, so a missing or
 * failing module stops startup instead of being skipped.
 */
package ie.ixrenia.colaistecoislife;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ColaisteCoisLifeApplication extends TiApplication
{
  /**
   * Log tag shared by every startup error message in onCreate.
   */
  private static final String TAG = "ColaisteCoisLifeApplication";

  @Override
  public void onCreate() {
    // Assigned to the inherited appInfo field before any base-class step runs, so every later step
    // in this method finds it already set.
    appInfo = new ColaisteCoisLifeAppInfo(this);
    // Makes AssetCryptImpl the handler that KrollAssetHelper uses for packaged assets, then
    // initializes the asset cache with this application; both happen ahead of base startup.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);

    // Base TiApplication startup runs only after the metadata and asset handling above are in
    // place.
    super.onCreate();

    // Inherited step that runs after base startup and before any JavaScript runtime exists.
    postAppInfo();

    // One runtime instance collects all fifteen external modules and is handed to
    // KrollRuntime.init only after every registration below has succeeded.
    V8Runtime v8Runtime = new V8Runtime();

    try {
      // Each block maps a module id to a bootstrap class looked up by name at run time. Any
      // Throwable is logged and rethrown unchecked, so onCreate stops at the first failure. For
      // example, a class absent from the app gives ClassNotFoundException, which is checked and
      // therefore wrapped in a new RuntimeException; a NoClassDefFoundError is an Error, not a
      // RuntimeException, so it is wrapped too; an unchecked exception is rethrown as it is.
      v8Runtime.addExternalModule("bencoding.securely",
        (Class<? extends KrollExternalModule>)Class.forName("bencoding.securely.SecurelyBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.alcoapps.actionbarextras",
        (Class<? extends KrollExternalModule>)Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.ravindra.tistripe",
        (Class<? extends KrollExternalModule>)Class.forName("com.ravindra.tistripe.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: com.ravindra.tistripe.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.ravindra.titaniumeventkit",
        (Class<? extends KrollExternalModule>)Class.forName("com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      // Several modules use the same simple class name, TiModuleBootstrap; the package in the
      // string alone decides which class is loaded.
      v8Runtime.addExternalModule("firebase.analytics",
        (Class<? extends KrollExternalModule>)Class.forName("firebase.analytics.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("firebase.cloudmessaging",
        (Class<? extends KrollExternalModule>)Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.bottomsheet",
        (Class<? extends KrollExternalModule>)Class.forName("ti.bottomsheet.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.bottomsheet.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.paint",
        (Class<? extends KrollExternalModule>)Class.forName("ti.paint.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.paint.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("av.imageview",
        (Class<? extends KrollExternalModule>)Class.forName("av.imageview.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("com.ravindra.tifirebase",
        (Class<? extends KrollExternalModule>)Class.forName("com.ravindra.tifirebase.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: com.ravindra.tifirebase.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.playservices",
        (Class<? extends KrollExternalModule>)Class.forName("ti.playservices.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.webdialog",
        (Class<? extends KrollExternalModule>)Class.forName("ti.webdialog.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.webdialog.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("hyperloop",
        (Class<? extends KrollExternalModule>)Class.forName("hyperloop.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: hyperloop.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("ti.barcode",
        (Class<? extends KrollExternalModule>)Class.forName("ti.barcode.BarcodeBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: ti.barcode.BarcodeBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }
    try {
      v8Runtime.addExternalModule("firebase.core",
        (Class<? extends KrollExternalModule>)Class.forName("firebase.core.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
      throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
    }

    // Reached only if all fifteen registrations succeeded, because any failure above has already
    // thrown out of onCreate.
    KrollRuntime.init(this, v8Runtime);
    // Inherited hook that runs once the runtime is initialized; every module onAppCreate call
    // below comes after it.
    postOnCreate();

    try {
      // Finds the public onAppCreate(TiApplication) method on the module class and invokes it with
      // a null receiver, which works only for a static method; an instance method would make
      // invoke throw NullPointerException. A missing class or method throws before invoke is
      // reached.
      Class<?> clazz = Class.forName("bencoding.securely.SecurelyModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
      // invoke wraps anything the hook throws in InvocationTargetException, and this line unwraps
      // it so the hook's own exception propagates. Example: if onAppCreate throws
      // IllegalStateException, t is InvocationTargetException, cause is that
      // IllegalStateException, and it is rethrown unchanged; a NoSuchMethodException has no cause
      // to unwrap, so it is wrapped in a new RuntimeException.
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely",
      "bencoding.securely",
      "e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
      "3.1.2",
      "Security Plugin for Titanium Development",
      "Alex Example (alexdev)",
      "See included license agreement",
      "Copyright (c) 2014 by Alex Example"));

    try {
      // Same lookup, invoke and unwrap pattern as the previous hook, applied to the next module
      // class; each hook runs before its own module's info entry is added.
      Class<?> clazz = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.alcoapps.actionbarextras.ActionbarextrasModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras",
      "com.alcoapps.actionbarextras",
      "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
      "2.0.1",
      "Allows to set extra properties on the ActionBar",
      "Jordan Sample",
      "MIT License - http://license.example",
      "2013"));

    try {
      Class<?> clazz = Class.forName("com.ravindra.tistripe.TistripeModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tistripe.TistripeModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    // The description repeats the module name here; the fields are free text and are not checked
    // against the registered id.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("tistripe",
      "com.ravindra.tistripe",
      "fbccf0f4-b633-45ae-a540-10ef11e17276",
      "5.0.0",
      "tistripe",
      "Sam Placeholder",
      "MIT",
      "2020"));

    try {
      Class<?> clazz = Class.forName("com.ravindra.titaniumeventkit.TitaniumeventkitModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.titaniumeventkit.TitaniumeventkitModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titaniumeventkit",
      "com.ravindra.titaniumeventkit",
      "dd33b8f0-6345-4aa8-9648-71ad9cd9096d",
      "1.0.0",
      "titaniumeventkit",
      "Your Name",
      "Specify your license",
      "Copyright (c) 2019 by Your Company"));

    // Some modules get only an info entry, with no onAppCreate call, although their bootstrap
    // classes were registered on the runtime above. This applies to this module and to the bottom
    // sheet, paint, play services, web dialog, hyperloop, barcode and core entries below.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics",
      "firebase.analytics",
      "a1f48874-bd3a-4378-b623-79012aad1d20",
      "4.0.0",
      "titanium-firebase-analytics",
      "Chris Demo",
      "Apache 2",
      "Copyright (c) 2017-present by Chris Demo"));

    // Hook call for the cloud messaging module; like every hook it runs after postOnCreate, so the
    // runtime is already initialized when it executes.
    try {
      Class<?> clazz = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging",
      "firebase.cloudmessaging",
      "61e63a26-50eb-4ec9-9199-aff987a96a67",
      "3.0.0",
      "titanium-firebase-cloud-messaging",
      "Taylor Demo",
      "Apache 2",
      "Copyright (c) 2018-present by Taylor Demo"));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-android-bottom-sheet",
      "ti.bottomsheet",
      "c70643af-761e-4185-9f7a-7cc0e6ceb561",
      "2.0.0",
      "titanium-android-bottom-sheet",
      "Sam Placeholder",
      "MIT",
      "2020"));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint",
      "ti.paint",
      "de06ebe1-4ab9-44da-85e4-7409b24190eb",
      "5.0.0",
      "Provides a paint surface user interface view.",
      "Morgan Test",
      "Appcelerator Commercial License",
      "Copyright (c) 2010-2017 by Axway, Inc."));

    // An exception from this hook ends onCreate, so the info entries that follow are never added
    // in that case.
    try {
      Class<?> clazz = Class.forName("av.imageview.ImageViewModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview",
      "av.imageview",
      "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
      "5.0.2",
      "av.imageview",
      "Robin Sample",
      "MIT",
      "Copyright (c) 2016-present by Robin Sample"));

    // The class name here differs from the bootstrap's package-derived naming; the hook class is
    // always named in full and is not derived from the module id.
    try {
      Class<?> clazz = Class.forName("com.ravindra.tifirebase.FiredbModule");
      Method method = clazz.getMethod("onAppCreate", TiApplication.class);
      method.invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tifirebase.FiredbModule.onAppCreate()");
      Throwable cause = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("firedb",
      "com.ravindra.tifirebase",
      "86a05571-f131-4336-8482-848c40f7ffbb",
      "3.0",
      "firedb",
      "Sam Placeholder",
      "MIT",
      "2020"));

    // The author field is passed as an empty string; the constructor takes every field
    // positionally regardless of content.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices",
      "ti.playservices",
      "32184149-411f-436b-92a8-c6ddb98a5fb6",
      "17.5.0",
      "Titanium Google Play Services module.",
      "",
      "Apache Public License v2",
      "Copyright (c) 2017-2020 by Axway Appcelerator"));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog",
      "ti.webdialog",
      "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",
      "2.0.0",
      "titanium-web-dialog",
      "Casey Example",
      "Apache 2.0",
      "Copyright (c) 2017 by Axway Appcelerator & Casey Example"));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android",
      "hyperloop",
      "bdaca69f-b316-4ce6-9065-7a61e1dafa39",
      "6.0.2",
      "hyperloop-android",
      "Appcelerator",
      "Appcelerator Commercial License",
      "Copyright (c) 2017-2020 Axway, Inc."));

    KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode",
      "ti.barcode",
      "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3",
      "4.0.2",
      "Lets you process 1D/2D barcodes.",
      "Drew Example & Jamie Sample",
      "Apache License, Version 2.0",
      "Copyright (c) 2010-2016 by Appcelerator, Inc."));

    // Last info entry. When onCreate returns normally, the runtime has been started, every hook
    // listed has run, and every module has an info record.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core",
      "firebase.core",
      "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
      "6.0.0",
      "titanium-firebase-core",
      "Chris Demo",
      "Apache 2",
      "Copyright (c) 2017-present by Chris Demo"));

  }

  /**
   * Overrides the inherited method with an empty body, so calling it with any root activity does
   * nothing.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
