package app.ads.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.reward.VideoResponseCallback;
import adevent.AdEvents;
import app.ads3.AdConfig2;
import app.cache.AdSdkStart;
import app.coins.ServiceManager2;

/**
 * Ads asked for through the app's ad service, after consent has started the ad SDK and it has fetched its ad
 * config (Home/GetAdConfig) from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        AdSdkStart.afterConsent();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.ads.nofill");
    }

    /** The full-screen interaction ad of the quiz's double-reward screen (RewardDoubleActivity, npTasteAdType 3). */
    private void showFullScreen(String adCode) {
        ServiceManager2.getAdService().showBanner(new AdConfig2(activity).setPrimaryId(adCode).setVisible(false),
                new AdEvents.AdCallback() {
                    @Override public void onResponse(boolean result) { events.add(String.valueOf(result)); }
                    @Override public void onAdShow() { events.add("show"); }
                    @Override public void onAdClicked() { events.add("click"); }
                    @Override public void onError(int code, String message) { events.add("error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenAdShowsAndItsCloseCountsAsDone() {
        showFullScreen("npTaste_interaction");
        assertEquals("[show, true]", events.toString());
    }

    /** A code the config places nowhere gets no loader; a placed code with no fill reports the loader's error. */
    @Test
    public void unplacedCodeAndNoFillFail() {
        showFullScreen("tab_interaction");
        assertEquals("[error 404, false]", events.toString());

        System.setProperty("stub.ads.nofill", "true");
        // 先用掉上次展示后预载的广告，其后的加载无填充
        showFullScreen("npTaste_interaction");
        events.clear();
        showFullScreen("npTaste_interaction");
        assertEquals("[error 11600, false]", events.toString());
    }

    /**
     * A reward video asked for through AdLauncher ends in the failure answer, once: the loader factory picks the
     * reward adapter by switching on the channel name's hash, and the channel the config names is the hidden
     * (empty) name, whose hash matches no case.
     */
    @Test
    public void rewardRequestEndsInFailure() {
        AdLauncher.loadRewardedVideoByCode(activity, "npTaste_interaction", new VideoResponseCallback() {
            @Override
            public void onVideoSkip() {
                events.add("skip");
            }

            @Override
            public void onResponse(boolean isValid, String id) {
                events.add(isValid + " " + id);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false null]", events.toString());
    }
}
