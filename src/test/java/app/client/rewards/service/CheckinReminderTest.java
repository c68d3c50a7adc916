/*
 * Drives the newcomer service by delivering its two actions as start intents. The test checks
 * which page each action opens from the home activity. The check-in action opens the check-in
 * dialog after entry from home and the newcomer check-in page after entry from background. The
 * newcomer action opens the newcomer reward dialog. Each test gets a fresh local backend and an
 * initialized SDK, and the entry activity is handed to the check-in manager before any action is
 * delivered.
 */
package app.client.rewards.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.Await;
import app.cache.Started;
import app.cache.TestBackend;
import app.client.newcomer.checkin.CheckInManager;
import app.core.newcomer.ui.reward.CheckInDialogActivity;
import com.telrevo.newcomer.ui.NewcomerCheckinActivity;
import com.telrevo.newcomer.ui.NewcomerRewardDialog;
import server.BackendServer;
import setting.CheckInSetting;

/** The alarm-driven service pops the check-in page (home or background entry) and refreshes the newcomer gift. */
@RunWith(RobolectricTestRunner.class)
public class CheckinReminderTest {
    /**
     * Local backend for this test; its earlier state is put back in tearDown.
     */
    private BackendServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.fresh();
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        // A plain activity stands for the home screen; the pages are started from it, so its
        // shadow records them.
        home = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        TestBackend.restore(server);
    }

    private static void deliver(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerService.class).setAction(action);
        // create() then startCommand with flags 0 and start id 1 hands the intent to the service
        // as a real start would.
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
    }

    private String next() {
        Intent started = shadowOf(home).getNextStartedActivity();
        // Pops the next intent started from home; null if nothing was started.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void alarmsOpenCheckinAndNewcomerGift() throws Exception {
        CheckInManager manager = CheckInManager.getInstance();
        manager.showFromHome(home);
        CheckInSetting[] fetched = new CheckInSetting[1];
        // The setting is loaded from the backend asynchronously; the first alarm is only delivered
        // once it has arrived.
        manager.fetchSetting(s -> fetched[0] = s);
        Await.until(() -> fetched[0] != null);
        // With home as the entry point, the check-in action opens the check-in dialog.
        deliver("NewcomerService_check_in");
        assertEquals(CheckInDialogActivity.class.getName(), next());

        // 从后台返回的入口打开新人签到页
        manager.showFromBackground(home);
        deliver("NewcomerService_check_in");
        assertEquals(NewcomerCheckinActivity.class.getName(), next());

        // 新人闹钟：刷新配置，新人礼未领则弹出
        deliver("NewcomerService_newcomer");
        // The gift dialog may open after a further backend round trip, so the test waits for it
        // instead of polling once.
        Started.await(home, NewcomerRewardDialog.class);
    }
}
