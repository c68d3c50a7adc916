/*
 * Drives a splash ad manager through one full show on a Robolectric activity and logs each
 * listener event. It then shows again to check that the ad already shown was used up and only an
 * error comes back.
 */
package ad.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adcore.AdEventListener;
import error.AdError;

/** The Vivo splash is shown, presented and dismissed; the shown ad is used up. */
@RunWith(RobolectricTestRunner.class)
public class VivoSplashTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each callback appends one word, so the whole sequence is checked by one assertion.
     */
    private final AdEventListener listener = new AdEventListener() {
        @Override public void onViewReady(View view) { events.add("ready"); }
        @Override public void onADPresent() { events.add("present"); }
        @Override public void onADClicked() { events.add("click"); }
        @Override public void onADDismissed() { events.add("dismiss"); }
        @Override public void onAdError(AdError adError) { events.add("error " + adError.getErrorCode()); }
    };

    @Test
    public void splashPresentsThenDismissesAndIsUsedUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Options carry only the position id passed to the builder.
        SplashAdManager manager = new SplashAdManager(activity, new SplashOptions.Builder("splash-1").build(), listener);
        manager.show();
        // idleFor moves the looper clock on 10 s and runs delayed tasks as well, giving the show
        // enough time to reach its dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // ready comes before present: the view is handed over before the ad counts as presented.
        assertEquals("[ready, present, dismiss]", events.toString());

        // 已展示的广告被清除，再次展示时报“未准备好”
        events.clear();
        manager.show();
        // One second is enough for the error to be delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A lone error, with no ready or present, shows that nothing was left to show.
        assertEquals("[error 402124]", events.toString());
    }
}
