/*
 * Tests the device-risk check end to end. check calls the SDK's initWithKey against a fresh test
 * backend and waits for its callback, first on the default Robolectric device and then with an
 * emulator-style build fingerprint. The verdict and the in-flight flag live on a process-wide
 * object, so the test resets them by reflection before and after.
 */
package ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdSdk;
import app.cache.Await;
import app.cache.TestBackend;
import server.BackendServer;

/** The device-risk check against the backend replacement judges a normal device 0 and an emulator 1. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRiskTest {

    private int check() {
        Application app = RuntimeEnvironment.getApplication();
        // -1 marks that no answer has arrived, so the wait can tell a delivered 0 from none.
        AtomicInteger result = new AtomicInteger(-1);
        AdSdk.getAdLoaderCallback().initWithKey(app, "YOUR_APP_KEY", result::set);
        // Blocks until the callback has set a value, since the answer arrives asynchronously.
        Await.until(() -> result.get() != -1);
        return result.get();
    }

    @Test
    public void normalDevicePassesAndEmulatorIsRisky() throws Exception {
        // 后端记住风险设备：用一个自己的后端，后面的测试里设备照常无风险
        BackendServer server = TestBackend.fresh();
        // 判定按进程记着“进行中”：前面测试的启动若在应答回到主线程前就结束了，它永远进行中，本次检查不会发出
        ReflectionHelpers.setField(AdSdk.getAdLoaderCallback(), "loading", false);
        try {
            assertEquals(0, check());
            // A clean device leaves isLoaded false, so ads are not blocked.
            assertEquals(false, AdSdk.getAdLoaderCallback().isLoaded());

            // A generic fingerprint is what makes the check treat the device as an emulator here.
            ShadowBuild.setFingerprint("generic/sdk/x");
            assertEquals(1, check());
            // 判定结果被记下，广告工厂据此不再出广告
            assertEquals(true, AdSdk.getAdLoaderCallback().isLoaded());
        } finally {
            // Restored in finally so that a failed assertion does not leave the fresh backend in
            // place for other tests.
            TestBackend.restore(server);
        }
        // 判定按进程记下，而设备是 Robolectric 只在本测试里换的：清掉判定，后面的测试照常出广告
        ReflectionHelpers.setField(AdSdk.getAdLoaderCallback(), "status", -1);
        ReflectionHelpers.setField(AdSdk.getAdLoaderCallback(), "lastInfo", null);
    }
}
