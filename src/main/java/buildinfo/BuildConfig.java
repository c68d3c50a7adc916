package buildinfo;

public final class BuildConfig {
  public static final boolean debuggable = false;
  public static final String packageName = "com.volcengine.mars.utility";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
  public static final String buildType = "release";
  public static final String channel = "";
}
