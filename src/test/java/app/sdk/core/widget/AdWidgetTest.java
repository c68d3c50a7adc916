/*
 * Builds BannerAdView the way inflation would, with an attribute set carrying the ad code, adds it
 * to a fresh content frame, and records each state its callback reports in states. setUp calls
 * AdSdkStart.afterConsent before each test so the ad config is in place when loadAd runs. The main
 * looper is idled after loadAd so the result arrives before the assertions.
 */
package app.sdk.core.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.elmetix.refreshbrush.R;
import app.cache.AdSdkStart;

/** The drop-in banner, given its ad code as a layout gives it, shows the ad the config places there. */
@RunWith(RobolectricTestRunner.class)
public class AdWidgetTest {

    private FragmentActivity activity;
    /**
     * Gets one entry per callback report, so "[true]" means exactly one success.
     */
    private final List<Boolean> states = new ArrayList<>();

    @Before
    public void setUp() {
        AdSdkStart.afterConsent();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private BannerAdView banner(String adCode) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_banner_ad_code, adCode).build();
        BannerAdView banner = new BannerAdView(activity, attrs);
        // The banner is attached under the window's content before loadAd, so it loads as an
        // on-screen view would.
        activity.setContentView(new FrameLayout(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setCallback(states::add);
        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void bannerShowsThePlaceholderAd() {
        BannerAdView banner = banner("main_banner");
        assertEquals("[true]", states.toString());
        // The single child is the ad view placed into the banner.
        assertEquals(1, banner.getChildCount());
    }

    /** A code the config doesn't place: the owner hears false and the banner stays empty. */
    @Test
    public void unplacedBannerReportsFalse() {
        BannerAdView banner = banner("tab_banner");
        assertEquals("[false]", states.toString());
        assertEquals(0, banner.getChildCount());
    }
}
