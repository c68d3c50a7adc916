/*
 * Supplies the base URLs for the app's services. Each getter picks a staging or a production
 * address from the preview flag that isTestEnv reads from the login config. The other helpers
 * ignore their arguments and return fixed values.
 */
package app.home;

import com.client.app.login.LoginManager;

/**
 * 集中管理接口地址。
 */
public class ApiUrls {


    /**
     * Every base ends in a slash, so callers such as HomeFeedManager can append a relative path
     * like Home/GetCheckinSetting.
     */
    public static String getStaticUrl() {
        return isTestEnv() ? "https://static.staging.example/" : "https://web3.app.example/";
    }

    public static String getApiUrl() {
        return isTestEnv() ? "http://beta-webapplication.staging.example/api/" : "https://api4.app.example/api/";
    }

    public static String getV2Url() {
        return isTestEnv() ? "http://beta-webservice.staging.example/v2/" : "https://api.app.example/v2/";
    }

    public static String getWebBaseUrl() {
        return isTestEnv() ? "http://api.test.app.example/" : "https://api.app.example/";
    }

    public static String getWebAppUrl() {
        return isTestEnv() ? "https://web.test.app.example/" : "https://web.app.example/";
    }

    public static String getHongbaoApiUrl() {
        return isTestEnv() ? "http://beta-hongbao2.staging.example/api/" : "https://api2.app.example/api/";
    }

    /**
     * The flag is read on every call and never cached, so toggling preview in the login config
     * changes the very next URL returned.
     */
    private static boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isPreview();
    }

    public static String getChannelCode(boolean delta, String metadata) {
        return "dpnb";
    }

    public static float computeOffset(int offset, float time) {
        return 0.3774954F;
    }

    public static long computeDelay(float offset) {
        return 4874614518873427602L;
    }

    public static double computeFactor(float offset, boolean time, long amount) {
        return 0.647373680967964;
    }

}
