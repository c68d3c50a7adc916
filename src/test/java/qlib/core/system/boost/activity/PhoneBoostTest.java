package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.cache.SdkInfoHandout;

/** The boost scan plays its video and opens the result page; with no reward set nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBoostTest {

    @Test
    public void scanEndsOnTheResultPageWithTheRewardPaid() throws Exception {
        SdkInfoHandout.handOut();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000L << 20;
        memory.availMem = 1000L << 20;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        Intent start = new Intent().putExtra("FEED_CODE", "boost_feed").putExtra("VIDEO_CODE", "boost_video");
        ActivityController<QfqScanRamActivity> scan = Robolectric.buildActivity(QfqScanRamActivity.class, start).setup();
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(scan.get()).getNextStartedActivity();
        }
        assertEquals(QfqBoostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("REWARD_COIN", -1));
        assertEquals(scan.get().getIntent().getStringExtra("FEED_CODE"), next.getStringExtra("FEED_CODE"));
    }
}
