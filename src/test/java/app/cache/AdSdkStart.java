package app.cache;

import com.client.app.login.LoginManager;

import org.robolectric.RuntimeEnvironment;

import ads.AdSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The ad SDK as the program starts it, for tests of the ad layer. */
public final class AdSdkStart {
    private AdSdkStart() {
    }

    /**
     * 用户在隐私页同意后，开屏页启动 SDK（SplashActivity -> LoginManager.initSdk），SDK 拉取广告配置；
     * 等到配置到手再返回。
     */
    public static void afterConsent() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        Await.until(() -> AdSdkManager.getInstance().getConfigModel() != null
                && AdSdkManager.getInstance().getConfigModel().getPosition() != null);
    }
}
