/*
 * Checks the daily check-in flow against a local backend. setUp loads the check-in setting and
 * then sets home as the entry point. The manager then opens the dialog, and a normal check-in pays
 * day 1. After that the manager opens nothing. Opened directly, the dialog says to come back
 * tomorrow and marks day 1 as claimed. The test closes each dialog it opens.
 */
package app.core.newcomer.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import com.elmetix.refreshbrush.R;
import app.cache.Await;
import app.cache.Started;
import app.cache.TestBackend;
import app.client.newcomer.checkin.CheckInManager;
import server.BackendServer;
import setting.CheckInSetting;

/** The check-in manager opens the 7-day check-in dialog; a normal check-in pays day 1 (Home/Checkin) once a day. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {
    private BackendServer server;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.fresh();
        // 按钮的缩放动画无限循环：帧只随时钟推进
        ShadowChoreographer.setPaused(true);
        app.util2.SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        home = Robolectric.setupActivity(Activity.class);
        CheckInSetting[] setting = new CheckInSetting[1];
        CheckInManager.getInstance().fetchSetting(s -> setting[0] = s);
        // The setting must have arrived before the manager can decide whether a dialog is due.
        Await.until(() -> setting[0] != null);
        CheckInManager.getInstance().showFromHome(home);
    }

    @After
    public void tearDown() {
        TestBackend.restore(server);
    }

    /**
     * Builds the dialog from the intent the manager started and waits until its check-in info has
     * loaded, so the day views have content.
     */
    private static ActivityController<CheckInDialogActivity> show(Intent opened) throws Exception {
        assertEquals(CheckInDialogActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<CheckInDialogActivity> controller = Robolectric.buildActivity(CheckInDialogActivity.class, opened).setup();
        // The info comes from the backend, so the day titles are empty until this field is set.
        Await.until(() -> controller.get().checkInInfo != null);
        return controller;
    }

    private static String dayTitle(CheckInDialogActivity dialog, int day) {
        // dayViews is zero-based, so day 1 is index 0.
        return ((TextView) dialog.dayViews[day - 1].findViewById(R.id.tv_day_title)).getText().toString();
    }

    @Test
    public void normalCheckinPaysTheDayOnce() throws Exception {
        // 时间到时由管理器打开签到弹窗（首页入口）
        CheckInManager.getInstance().openCheckIn();
        ActivityController<CheckInDialogActivity> first = show(shadowOf(home).getNextStartedActivity());
        CheckInDialogActivity dialog = first.get();
        // Before checking in, day 1 offers one claim.
        assertEquals("可领1次", dayTitle(dialog, 1));
        dialog.findViewById(R.id.btn_normal).performClick();
        // The result popup is started from the dialog; its model JSON carries the reward amount as
        // a string.
        Intent popup = Started.await(dialog, CheckinResultPopup.class);
        JSONObject model = new JSONObject(popup.getStringExtra("ext_popwindow_model"));
        assertEquals("300", model.getString("rewardCount"));
        // Destroying the first dialog leaves room for the second, since only one check-in dialog
        // may be open.
        first.destroy();

        // 今日已签：管理器不再打开签到弹窗；直接打开则提示明日再来，第一天已领取
        Await.until(() -> !CheckInManager.getInstance().getCurrentSetting().canCheckIn);
        CheckInManager.getInstance().openCheckIn();
        // With today claimed, openCheckIn starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Launching directly bypasses the manager's check, so the dialog opens and shows the
        // claimed state.
        CheckInDialogActivity.launch(home, false);
        ActivityController<CheckInDialogActivity> second = show(shadowOf(home).getNextStartedActivity());
        CheckInDialogActivity again = second.get();
        TextView tip = again.findViewById(R.id.tv_check_in_info);
        assertEquals("明日再来吧", tip.getText().toString());
        assertEquals("已领取", dayTitle(again, 1));
        // 只许一个签到弹窗：关掉，免得后面的测试打不开
        second.destroy();
    }
}
