/*
 * Checks that starting the Application has registered a service of the expected class behind each
 * ServiceManager2 accessor. The checks cover ads, video, config, platform, login, user info and
 * SDK info. Robolectric creates the Application before the test runs, so the test only reads the
 * registrations.
 */
package app.coins;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.NetworkUtils2;
import app.account.MixVideoDelegate;
import app.account.SdkInfoProvider;
import app.account.ThirdPartyLogin;
import app.account.UserInfoManager;
import app.config.SplashConfig;

/** After the Application starts, each ServiceManager2 accessor gives the implementation it registered. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void startRegistersEveryService() {
        // instanceof also fails on null, so each line checks that the service was registered and
        // that it has the right class.
        assertTrue(ServiceManager2.getAdService() instanceof mediation.platform.adapter.impl.PlatformAdapter);
        assertTrue(ServiceManager2.getVideoService() instanceof MixVideoDelegate);
        // 应用层的 SplashConfig 覆盖基础层的 ConfigManager
        assertTrue(ServiceManager2.getConfigService() instanceof SplashConfig);
        assertTrue(ServiceManager2.getPlatformService() instanceof NetworkUtils2);
        assertTrue(ServiceManager2.getLoginService() instanceof ThirdPartyLogin);
        assertTrue(ServiceManager2.getUserInfoService() instanceof UserInfoManager);
        assertTrue(ServiceManager2.getSdkInfoService() instanceof SdkInfoProvider);
    }
}
