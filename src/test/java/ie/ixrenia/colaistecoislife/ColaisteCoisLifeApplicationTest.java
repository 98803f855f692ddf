/*
 * Checks what the application's start-up leaves behind and how it stops when a class is missing.
 * For the normal path, it reads three records after Robolectric has started the app: the V8
 * runtime's map of bootstraps, the ShadowLog entries written by the stub onAppCreate hooks, and
 * KrollModule's static list of module infos. For the failure path, HidingLoader defines a second
 * copy of the application class that cannot find one chosen class. The test then calls that copy's
 * onCreate directly and checks the exception, the last error log and how many infos were
 * registered. The module-info list is static, so it is cleared before each failure run and after
 * every test.
 */
package ie.ixrenia.colaistecoislife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each test runs on the application that Robolectric creates from the manifest, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class ColaisteCoisLifeApplicationTest
{
  /**
   * Expected order both of bootstraps added to the runtime and of infos registered; entry i pairs
   * with BOOTSTRAPS entry i.
   */
  private static final List<String> MODULES = Arrays.asList("bencoding.securely",
    "com.alcoapps.actionbarextras", "com.ravindra.tistripe", "com.ravindra.titaniumeventkit",
    "firebase.analytics", "firebase.cloudmessaging", "ti.bottomsheet", "ti.paint", "av.imageview",
    "com.ravindra.tifirebase", "ti.playservices", "ti.webdialog", "hyperloop", "ti.barcode",
    "firebase.core");
  /**
   * Simple names parallel to MODULES, so index 13 gives "ti.barcode.BarcodeBootstrap"; many
   * modules share the simple name TiModuleBootstrap in their own packages.
   */
  private static final List<String> BOOTSTRAPS = Arrays.asList("SecurelyBootstrap",
    "ActionbarextrasBootstrap", "TiModuleBootstrap", "TitaniumeventkitBootstrap", "TiModuleBootstrap",
    "TiModuleBootstrap", "TiModuleBootstrap", "TiModuleBootstrap", "TiModuleBootstrap",
    "TiModuleBootstrap", "TiModuleBootstrap", "TiModuleBootstrap", "TiModuleBootstrap",
    "BarcodeBootstrap", "TiModuleBootstrap");
  /**
   * Only seven of the fifteen modules have a hook, listed in the order the calls must happen.
   */
  private static final List<String> HOOKS = Arrays.asList("bencoding.securely.SecurelyModule",
    "com.alcoapps.actionbarextras.ActionbarextrasModule", "com.ravindra.tistripe.TistripeModule",
    "com.ravindra.titaniumeventkit.TitaniumeventkitModule",
    "firebase.cloudmessaging.CloudMessagingModule", "av.imageview.ImageViewModule",
    "com.ravindra.tifirebase.FiredbModule");

  @After
  public void forgetModuleInfos() {
    // The list is static and outlives the application that Robolectric makes for each test.
    KrollModule.getCustomModuleInfoList().clear();
  }

  @Test
  public void startUpAddsTheModulesRunsTheHooksAndRegistersTheInfos() {
    // Robolectric has already created the application from the manifest and run its onCreate by
    // this point, so the runtime, the logs and the info list hold its start-up results.
    Application app = RuntimeEnvironment.getApplication();
    List<String> bootstraps = new ArrayList<>();
    ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().forEach((id, bootstrap) ->
      bootstraps.add(id + "." + bootstrap.getSimpleName()));
    List<String> expected = new ArrayList<>();
    for (int i = 0; i < MODULES.size(); i++) {
      // For example, i = 0 gives "bencoding.securely.SecurelyBootstrap".
      expected.add(MODULES.get(i) + "." + BOOTSTRAPS.get(i));
    }
    assertEquals(expected, bootstraps);
    List<String> hooks = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TiModule")) {
      // Each stub hook logs "onAppCreate " plus its class name under tag TiModule; stripping the
      // prefix leaves the class name to compare with HOOKS.
      hooks.add(item.msg.replace("onAppCreate ", ""));
    }
    assertEquals(HOOKS, hooks);
    // Infos must be registered in MODULES order; the @After clearing ensures only this start-up's
    // entries are counted.
    assertEquals(MODULES, registeredModules());
    assertTrue(((ColaisteCoisLifeApplication) app).getAppInfo() instanceof ColaisteCoisLifeAppInfo);
    assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
  }

  @Test
  public void aMissingBootstrapOrHookClassStopsStartUpWhereItIsNamed() throws Exception {
    // Hiding the bootstrap of the fourteenth module must stop start-up with no info registered
    // yet.
    assertStartUpStops("ti.barcode.BarcodeBootstrap",
      "Failed to add external module: ti.barcode.BarcodeBootstrap", 0);
    // With every bootstrap present, hiding the av.imageview hook expects the eight modules before
    // it (through ti.paint) to be registered. Infos and hooks are therefore expected to proceed
    // module by module in MODULES order.
    assertStartUpStops("av.imageview.ImageViewModule",
      "Error invoking: av.imageview.ImageViewModule.onAppCreate()", 8);
  }

  @Test
  public void theLauncherOpensTheRootActivityTitledWithTheAppName() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(ColaisteCoisLifeActivity.class.getName(), launch.getComponent().getClassName());
    Class<? extends Activity> launcher =
      Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start and resume before the title is read.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    assertEquals("Sample Academy", activity.getTitle().toString());
  }

  @Test
  public void theAppInfoAgreesWithBuildConfigAndTheInstalledPackage() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ITiAppInfo info = ((ColaisteCoisLifeApplication) app).getAppInfo();
    PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.getId());
    assertEquals(installed.packageName, info.getId());
    assertEquals(BuildConfig.VERSION_NAME, info.getVersion());
    assertEquals(installed.versionName, info.getVersion());
    // ITiAppInfo has no version-code getter, so this compares BuildConfig with the installed
    // package only.
    assertEquals(BuildConfig.VERSION_CODE, installed.versionCode);
    assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()), info.getName());
  }

  private static List<String> registeredModules() {
    List<String> ids = new ArrayList<>();
    for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
      ids.add(info.id);
    }
    return ids;
  }

  /** Starts a fresh copy of the application that can't find the hidden class. */
  private static void assertStartUpStops(String hidden, String error, int registered) throws Exception {
    // The Robolectric application already registered its infos before the test body, so they are
    // dropped here to count only the fresh copy's.
    KrollModule.getCustomModuleInfoList().clear();
    // The copy is a distinct class from the manifest's application. Application itself comes from
    // the parent loader, so the cast works.
    Application app = (Application) new HidingLoader(hidden)
      .loadClass(ColaisteCoisLifeApplication.class.getName()).getDeclaredConstructor().newInstance();
    RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
    // The ClassNotFoundException thrown by HidingLoader must reach the caller wrapped in a
    // RuntimeException.
    assertTrue(thrown.getCause() instanceof ClassNotFoundException);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ColaisteCoisLifeApplication");
    // The last entry under the application's tag must be the error naming the class that could not
    // be loaded.
    ShadowLog.LogItem last = logs.get(logs.size() - 1);
    assertEquals(Log.ERROR, last.type);
    assertEquals(error, last.msg);
    assertEquals(MODULES.subList(0, registered), registeredModules());
  }

  /** Defines the application class anew, so that its Class.forName calls ask this loader. */
  private static final class HidingLoader extends ClassLoader
  {
    private final String hidden;

    HidingLoader(String hidden) {
      // Parent is the test's loader, so Application, the stubs and every other class are shared
      // with the test.
      super(HidingLoader.class.getClassLoader());
      this.hidden = hidden;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
      // Checked before any delegation, so the hidden class stays unfound even though the parent
      // has it.
      if (name.equals(hidden)) {
        throw new ClassNotFoundException(name);
      }
      // Delegating the application class too would return the parent's copy, whose lookups would
      // never reach this loader.
      if (!name.equals(ColaisteCoisLifeApplication.class.getName())) {
        return super.loadClass(name, resolve);
      }
      // The bytecode is read from the parent's resources and defined here, making this loader the
      // one the copy's lookups go to.
      try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
        byte[] bytes = in.readAllBytes();
        return defineClass(name, bytes, 0, bytes.length);
      } catch (IOException e) {
        throw new ClassNotFoundException(name, e);
      }
    }
  }
}
