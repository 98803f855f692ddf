/*
 * Gives the Titanium runtime fixed application metadata through ITiAppInfo: every getter returns a
 * constant, except the id and version, which come from BuildConfig and so follow the build
 * settings. The constructor ignores its application argument, and the class holds no state, so any
 * number of instances behave the same.
 */
package ie.ixrenia.colaistecoislife;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ColaisteCoisLifeAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  public ColaisteCoisLifeAppInfo(TiApplication app) {
  }

  @Override
  public String getBuildType() {
    return "";
  }

  @Override
  public String getCopyright() {
    return "2020 by Example Publisher";
  }

  @Override
  public String getDeployType() {
    return "production";
  }

  @Override
  public String getDescription() {
    return "not specified";
  }

  @Override
  public String getGUID() {
    return "00000000-0000-0000-0000-000000000000";
  }

  @Override
  public String getIcon() {
    return "@mipmap/ic_launcher.png";
  }

  @Override
  public String getId() {
    return BuildConfig.APPLICATION_ID;
  }

  @Override
  public String getName() {
    return "Sample Academy";
  }

  @Override
  public String getPublisher() {
    return "Example Publisher";
  }

  @Override
  public String getUrl() {
    return "https://publisher.example";
  }

  @Override
  public String getVersion() {
    return BuildConfig.VERSION_NAME;
  }

  /**
   * Both flags are hard-coded false, so analytics and fullscreen can only be turned on by editing
   * this class.
   */
  @Override
  public boolean isAnalyticsEnabled() {
    return false;
  }

  @Override
  public boolean isFullscreen() {
    return false;
  }
}
