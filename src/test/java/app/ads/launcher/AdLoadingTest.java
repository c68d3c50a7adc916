package app.ads.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.reward.VideoResponseCallback;

/**
 * Job 59: a reward video asked for through AdLauncher. The build has no server ad config and the network names the
 * factory matches on are hidden, so no loader is chosen: the request must end in the app's failure answer, once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    @Test
    public void rewardRequestWithoutLoaderEndsInFailure() {
        List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher.loadRewardedVideoByCode(activity, "elmetix_correct_reward", new VideoResponseCallback() {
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
