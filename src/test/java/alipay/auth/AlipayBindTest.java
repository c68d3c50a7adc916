package alipay.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.account.ThirdPartyLogin;
import app.cache.Await;
import app.cache.SdkInfoHandout;

/** Binding Alipay fetches the platform app id from the backend and opens Alipay's authorization. */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    @Test
    public void bindFetchesTheAppIdThenAsksAlipay() {
        SdkInfoHandout.handOut();
        // the Alipay SDK refuses a second start within 3 s of boot time; a device has been up longer
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        new ThirdPartyLogin().authorize(activity, 2, (ok, msg) -> results.add(ok + " " + msg));
        Await.until(() -> !results.isEmpty());
        // Alipay is not installed here: the SDK's answer for that ends the bind
        assertEquals("[false 未安装支付宝]", results.toString());
    }
}
