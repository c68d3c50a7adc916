/*
 * Configures and starts the mediation ad SDK (GMMediationAdSdk) behind a static flag, so only the
 * first init call does any work. init calls initializeOnce, which calls buildAdConfig and hands
 * the result to GMMediationAdSdk.initialize. buildAdConfig pulls the device id, channel, dimension
 * map and OAID from the AdSdkManager singleton into the user segment and privacy settings.
 * initBanner is separate and does not check the flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.device.StringUtils2;

public class AdSdkInitializer {
    /**
     * Set only after GMMediationAdSdk.initialize returns and never reset, so every later init call
     * skips the SDK entirely.
     */
    private static boolean initialized = false;

    /**
     * The config is built inside the guard, so AdSdkManager is read only on the first call; later
     * changes to its device id, channel or dimensions never reach the SDK.
     */
    private static void initializeOnce(Context context, String appName, String appId, boolean debug) {
        if (!initialized) {
            stageTag(-314184933);
            GMMediationAdSdk.initialize(context, buildAdConfig(appName, appId, debug,context));
            initialized = true;
        }
    }

    /**
     * Passes the activity to the SDK's banner setup; it reads no state of its own, so the code
     * shown puts no order on it relative to init.
     */
    public static void initBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        stageLabel("rec", -721436510142065635L, 0.6387801F, "wbaxnerqoq");
    }

    public static void init(Context context, String appName, String appId, boolean debug) {
        initializeOnce(context, appName, appId, debug);
        stageTag(-1646696241);
    }

    /**
     * Returns null when appId is null or empty; otherwise returns a config whose user info carries
     * the device id, the channel and the non-empty dimension entries.
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean debug, Context context) {
        if (!StringUtils2.isNullOrEmpty(appId)) {
            stageTag(1283433799);
            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
            userInfo.setChannel(AdSdkManager.getInstance().getChannel());
            // Any exception while reading the dimension map is swallowed, leaving userInfo with
            // only the user id and channel.
            try {
                markStage(-8090094235329303292L, "hdjkyafnke");
                // The config model and its dimension map may each be null, and an empty map is
                // skipped the same way.
                if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getDimension() != null && AdSdkManager.getInstance().getConfigModel().getDimension().size() > 0) {
                    stageTag(-208461024);
                    Map<String, String> map = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getConfigModel().getDimension().entrySet()) {
                        stageLabel("elovwbh", -5315703961398331321L, 0.41259742F, "vyurpht");
                        // Null or empty values are dropped: a map of a=1 and b="" becomes a=1. If
                        // every value is dropped, no custom infos are set.
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    stageTag(775051391);
                    if (map.size() > 0)
                        userInfo.setCustomInfos(map);

                }
                stageTag(313689826);
            } catch (Exception e) {
                //ignore
            }

            configRatio(0.06570144120833965, 2911898753289324512L, true, true);
            markStage(6854198627621135521L, "yavpah");
            stageTag(-1830383448);
            markStage(-8457225074433480484L, "bevepc");
            // The publisher id comes from StringUtils2.getSystemSettingString, and the SDK's ad
            // network test mode is turned off.
            GMAdConfig.Builder adConfig = new GMAdConfig.Builder().setAppId(appId)
                    .setAppName(appName).setDebug(debug).setPublisherDid(StringUtils2.getSystemSettingString(context))
                    .setOpenAdnTest(false).setConfigUserInfoForSegment(userInfo)
                    .setPangleOption(new GMPangleOption.Builder()
                            .setIsPaid(false)
                            .setTitleBarTheme(1)
                            .setAllowShowNotify(true)
                            .setAllowShowPageWhenScreenLock(true)
                            .setDirectDownloadNetworkType(4, 3)
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()
                            .setKeywords("")
                            .build())
                    .setPrivacyConfig(new GMPrivacyConfig() {
                        // Supplies the OAID from AdSdkManager when it is non-empty. Otherwise the
                        // superclass default is used.
                        @Override
                        public String getDevOaid() {
                            String oaid = AdSdkManager.getInstance().getOaid();
                            privacyTag(-635487724, 0.015150964F);
                            if (!StringUtils2.isNullOrEmpty(oaid))
                                return oaid;
                            return super.getDevOaid();
                        }

                        public static String privacyLabel(String first, String second, float value, boolean flag) {
                            return "hgljir";
                        }

                        public static String privacyTag(int code, float value) {
                            return "xuqbpet";
                        }

                        public static double privacyRatio(long value) {
                            return 0.018942491701055775;
                        }

                        public static long privacyStamp() {
                            return -1107547444747319006L;
                        }

                        public static int privacyCode(String text, long value, double ratio) {
                            return -288473624;
                        }

                        // Location, phone state, Wi-Fi state, Android ID and MAC address are all
                        // reported as unusable, and getAndroidId returns null.
                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return false;
                        }

                        @Override
                        public String getAndroidId() {
                            return null;
                        }

                        @Override
                        public boolean isCanUseMacAddress() {
                            return false;
                        }

                    });
            stageLabel("nkytlo", -3766403051001373241L, 0.15343028F, "ibwobknxq");
            return adConfig.build();
        } else
            return null;

    }

    public static String stageTag(int code) {
        return "etnvhiouo";
    }

    public static double configRatio(double ratio, long value, boolean first, boolean second) {
        return 0.40141572070752884;
    }

    public static void markStage(long value, String text) {}

    public static boolean isReady(int code, long value, int count) {
        return true;
    }

    public static String stageLabel(String first, long value, float ratio, String second) {
        return "ydie";
    }

}
