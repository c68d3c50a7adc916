/*
 * Robolectric tests for the mediation reward-video adapter and the native feed provider. setUp
 * clears the shared static preload cache, installs an ad config with the master switch on and
 * initialises the mediation SDK. Each request runs the adapter with a listener that logs events,
 * then drains the main looper so callbacks arrive before the assertions. While the stub.ads.nofill
 * system property is set, fresh loads return no fill; tearDown clears it after each test.
 */
package ad.anythink.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.model.AdConfig2;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ads.AdSdkManager;
import app.ads.AdCallback;
import app.ads.ExpressAdLoader;
import app.ads.LoginCallback;

/** The GroMore reward-video adapter plays show -> reward -> close, and a load with no fill reports an error. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterTest {

    /**
     * Event log written in callback order and compared as a single list string, so both order and
     * count are checked.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // 缓存键的格式串是隐藏串（这里为空），所有广告位共用一项：先清掉别的测试预载的广告
        java.lang.reflect.Field cache = AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // 服务端下发的广告配置（总开关开）与已完成的聚合 SDK 初始化
        AdConfig2 config = new Gson().fromJson("{\"model\":{\"adTurn\":1}}", AdConfig2.class);
        // Hands the parsed config to the SDK manager through a login config built here.
        AdSdkManager.getInstance().initInternal(RuntimeEnvironment.getApplication(),
                new LoginCallback.LoginConfigBuilder().setConfig(config).build());
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), null);
        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so clearing this here stops a no-fill setting from
        // leaking into the next test.
        System.clearProperty("stub.ads.nofill");
    }

    private void request(String adId) {
        AdRequest request = new AdRequest.Builder().adCode("elmetix_correct_reward").build();
        RewardVideoAdapter adapter = new RewardVideoAdapter(request, new AdInfo2(adId, "gromore", 0), "", activity);
        adapter.requestAd(new AdCallback.AdListener() {
            @Override public void onAdShow(String adId) { events.add("show"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onAdClose(String adId) { events.add("close"); }
            @Override public void onSkippedVideo() { }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onDownloadFinished() { }
            @Override public void onInstalled() { }
            // Both error overloads log the same way, so whichever one the adapter calls shows up
            // as "error" plus the code.
            @Override public void onAdError(int code, String message, String backAdCode, String extra) {
                events.add("error " + code);
            }
            @Override public void onAdError(int code, String message) { events.add("error " + code); }
        }, true);
        // Runs every queued main-looper task so that show, reward and close are recorded before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoShowsRewardsAndCloses() {
        request("rv-1");
        // Order matters: the reward must come after the show and before the close.
        assertEquals("[show, reward, close]", events.toString());
    }

    /** After a show the slot preloads its next ad, so the next request is served even when fill stops. */
    @Test
    public void nextRequestIsServedFromPreload() {
        request("rv-3");
        events.clear();
        // Set only after the first show, so the preload that show started was already served with
        // fill.
        System.setProperty("stub.ads.nofill", "true");
        request("rv-3");
        // Fresh loads now get no fill, so a full show here proves the request was served from the
        // preload.
        assertEquals("[show, reward, close]", events.toString());
    }

    @Test
    public void noFillReportsError() {
        System.setProperty("stub.ads.nofill", "true");
        // 先用掉可能已预载的广告，其后的补载无填充
        request("rv-2");
        events.clear();
        // The first request may use up an ad left over in the cache; this second one finds the
        // cache empty and the load unfilled.
        request("rv-2");
        // Exactly one event is expected: the error, with no show.
        assertEquals("[error 11400]", events.toString());
    }

    /**
     * A GroMore feed ad whose page has gone (getActivity() then returns null; here the provider is made without
     * one) reports an error to its caller instead of crashing.
     */
    @Test
    public void feedAdWithoutItsPageReportsError() {
        AdRequest request = new AdRequest.Builder().adCode("elmetix_feed").adViewAcceptedSize(1080, 0).build();
        // The null third argument gives the provider no page, which is the case under test.
        NativeAdProvider provider = new NativeAdProvider(request, new AdInfo2("na-1", "gromore", 0), null);
        // The container view borrows the activity only to exist; the provider itself still has no
        // page.
        provider.loadExpressAd(new FrameLayout(activity), new ExpressAdLoader.ExpressAdCallback() {
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Only the error arrives; nothing is shown and nothing throws.
        assertEquals("[error 11000]", events.toString());
    }
}
