package app.sdk.core.widget;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 62: the drop-in banner tells its owner when no ad provider can be made, and is empty. */
@RunWith(RobolectricTestRunner.class)
public class AdWidgetTest {

    @Test
    public void bannerWithoutProviderReportsFalse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerAdView banner = new BannerAdView(activity);
        List<Boolean> states = new ArrayList<>();
        banner.setCallback(states::add);
        banner.loadAd();
        // 首次加载时挂上的生命周期观察者会在已 resume 的页面上立即再触发一次加载
        assertEquals("[false, false]", states.toString());
        assertEquals(0, banner.getChildCount());
    }
}
