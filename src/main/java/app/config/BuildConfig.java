package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elmetix.refreshbrush";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 174;
  public static final String VERSION_NAME = "1.7.4";

  public static final String APP_SHORT_NAME = "refreshbrush";
  public static final String CERT_FINGERPRINT = "D5:44:52:EA:F9:2F:AB:DE:91:41:7A:FB:5E:DF:3B:54";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String OPAQUE_VALUE = "YOUR_SECRET_KEY";

    public static String potTag(int type, int status, long date, String result) {
        return "pot";
    }

    public static String xtdTag(float rate, double progress, double xtdTime) {
        return "xtd";
    }
}
