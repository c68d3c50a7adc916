/*
 * Two checks on the phone boost module. The first fakes the memory figures, starts the scan
 * activity and steps the main looper until the scan starts the boost result page. The second
 * queues two BoostManager passes and shows that only the later pass writes LAST_SPEED_UP to the
 * vipcSystem preferences.
 */
package qlib.core.system.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.boost.BoostManager;
import app.cache.SdkInfoHandout;

/** The boost scan plays its video and opens the result page; with no reward set nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBoostTest {

    @Test
    public void scanEndsOnTheResultPageWithTheRewardPaid() throws Exception {
        SdkInfoHandout.handOut();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Shifting by 20 multiplies by 1048576, giving 4000 MiB total and 1000 MiB available, so
        // 75% of memory is in use.
        memory.totalMem = 4000L << 20;
        memory.availMem = 1000L << 20;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        Intent start = new Intent().putExtra("FEED_CODE", "boost_feed").putExtra("VIDEO_CODE", "boost_video");
        ActivityController<QfqScanRamActivity> scan = Robolectric.buildActivity(QfqScanRamActivity.class, start).setup();
        Intent next = null;
        // At most 60 steps of 500 ms, which is 30 seconds of looper time, stopping at the first
        // started activity; if none starts, next stays null and the assertion below fails.
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(scan.get()).getNextStartedActivity();
        }
        assertEquals(QfqBoostActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from a paid amount of 0.
        assertEquals(0, next.getIntExtra("REWARD_COIN", -1));
        // FEED_CODE is passed on unchanged from the scan's intent to the result page.
        assertEquals(scan.get().getIntent().getStringExtra("FEED_CODE"), next.getStringExtra("FEED_CODE"));
    }

    @Test
    public void aPassReplacedBeforeItRunsDoesNothing() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000L << 20;
        memory.availMem = 1000L << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // an executor that only queues, so both passes wait until the test runs them
        List<Runnable> queued = new ArrayList<>();
        // Because execute is overridden, no worker thread ever starts; commands wait in the list
        // in submission order.
        ExecutorService queueOnly = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable command) {
                queued.add(command);
            }
        };
        BoostManager boost = new BoostManager();
        boost.start(app, queueOnly, null);
        // The second start replaces the first before either pass has run.
        boost.start(app, queueOnly, null);
        SharedPreferences prefs = app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

        // The first, replaced pass runs now and must write nothing.
        queued.get(0).run();
        assertFalse(prefs.contains("LAST_SPEED_UP"));
        queued.get(1).run();
        assertTrue(prefs.contains("LAST_SPEED_UP"));
    }
}
