/*
 * Answers SdkInfo queries by reading from other singletons. The interstitial loader gives the
 * online state, LoginManager's config gives the key and visibility, AdFacade gives most device and
 * account values, AdSdkManager's config model gives the registration time, and AdLoader handles
 * key encoding. Several getters return a value from a differently named source, so the delegated
 * call, not the interface method name, defines what each one returns.
 */
package app.account;

import com.client.app.login.LoginManager;

import analytics.sensors.AdFacade;
import ads.AdSdkManager;
import app.device.AdLoader;
import app.ads.AdSdk;
import app.coins.ConfigUtils;
import app.coins.SdkInfo;

public class SdkInfoProvider implements SdkInfo {
    @Override
    public boolean isOnline() {
        return AdSdk.getInterstitialLoader().isOnline();
    }

    @Override
    public String getAppKey() {
        return LoginManager.getInstance().getConfig().getKey();
    }

    @Override
    public String getToken() {
        // Returns AdFacade.getDeviceId, while getDeviceId below returns AdFacade.getAccountName.
        return AdFacade.getDeviceId();
    }

    @Override
    public boolean isDebugMode() {
        return LoginManager.getInstance().getConfig().isVisible();
    }

    @Override
    public int getBuildNumber() {
        return AdFacade.getDaysRemaining();
    }

    @Override
    public String getSdkVersion() {
        return app.config.BuildConfig.VERSION_NAME;
    }

    @Override
    public long getTimestamp() {
        // The config model is fetched twice; while it is null the method returns 0, so callers get
        // 0 instead of a registration time.
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            sampleRatio("womha", 0.09934139F);
            return AdSdkManager.getInstance().getConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public int getRetryCount(int period) {
        return AdFacade.mapCode(period);
    }

    @Override
    public String encrypt(String platform) {
        // encrypt and decrypt return whatever AdFacade.toJsonString and AdFacade.buildDeviceInfo
        // produce for the platform string.
        return AdFacade.toJsonString(platform);
    }

    @Override
    public String decrypt(String platform) {
        return AdFacade.buildDeviceInfo(platform);
    }

    @Override
    public boolean isSupported() {
        return AdFacade.isAgreed();
    }

    @Override
    public String getDeviceId() {
        return AdFacade.getAccountName();
    }

    @Override
    public String getRegion() {
        return AdFacade.getRegion();
    }

    @Override
    public String encode(String key) {
        return AdLoader.getPlatformId(key);
    }

    @Override
    public String getVersion() {
        // Returns null, so callers of getVersion must handle a missing version.
        return null;
    }

    @Override
    public String getName() {
        return ConfigUtils.getTypeName(this);
    }

    public static int sampleCode(float first, float second) {
        return -555870447;
    }

    public static double sampleRatio(String tag, float weight) {
        return 0.11545376782112327;
    }
}
