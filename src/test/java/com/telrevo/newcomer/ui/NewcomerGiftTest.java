/*
 * Drives the newcomer gift flow end to end under Robolectric against a backend created fresh for
 * each test. The home screen starts the gift dialog, and a claim through the countdown view
 * finishes that dialog and starts the result page with the paid amount. The result page's button
 * then closes it, and a second claim with the same intent starts no result page. setUp creates the
 * backend before it initializes the SDK, and tearDown hands the saved backend back to
 * TestBackend.restore.
 */
package com.telrevo.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import com.elmetix.refreshbrush.R;
import app.cache.TestBackend;
import app.client.newcomer.checkin.CheckInManager;
import app.core.newcomer.ui.reward.NewcomerRewardResultDialog;
import server.BackendServer;

/** The home screen opens the newcomer gift; claiming it pays once (Home/DoFirst) and shows the amount on the result page, whose button closes it; a second claim is refused. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerGiftTest {
    /**
     * Backend returned by TestBackend.fresh, kept so tearDown can pass it to restore.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.fresh();
        // 用户同意隐私后启动方所做（SplashActivity.onActivityResult 70/RESULT_OK）
        app.util2.SdkInitializer.initSdk(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TestBackend.restore(server);
    }

    /**
     * Builds and starts the dialog from the given intent, then advances one second of main-looper
     * time so work posted during setup runs before the countdown view is clicked. It returns
     * without waiting for the claim to finish, so callers await isFinishing themselves.
     */
    private NewcomerRewardDialog claim(Intent intent) {
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.ll_countdown).performClick();
        return dialog;
    }

    @Test
    public void giftOpensFromHomeAndPaysOnce() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        ShadowActivity shadowHome = shadowOf(home);
        CheckInManager.getInstance().showFromHome(home);
        CheckInManager.getInstance().registerLifecycle(home, null);
        // A one-element array lets the lambda store the intent it finds. getNextStartedActivity
        // removes the intent from the queue, so the intent has to be recorded on the same call
        // that tests it.
        Intent[] opened = new Intent[1];
        TestBackend.await(() -> (opened[0] = shadowHome.getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(NewcomerRewardDialog.class.getName()));

        NewcomerRewardDialog first = claim(opened[0]);
        ShadowActivity shadowFirst = shadowOf(first);
        TestBackend.await(first::isFinishing);
        Intent result = shadowFirst.getNextStartedActivity();
        assertEquals(NewcomerRewardResultDialog.class.getName(), result.getComponent().getClassName());
        // The amount travels as a string extra, so it is compared as the text "5000.0".
        assertEquals("5000.0", result.getStringExtra("coin"));
        assertEquals("金币", result.getStringExtra("unit"));

        // 结果页显示到账金额，倒计时后按钮收下并关闭
        NewcomerRewardResultDialog page = Robolectric.buildActivity(NewcomerRewardResultDialog.class, result).setup().get();
        assertEquals("5000.0", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) page.findViewById(R.id.tv_unit)).getText().toString());
        // Four seconds of looper time let the result page's countdown run out before the button
        // text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TextView button = page.findViewById(R.id.btn_action);
        assertEquals("收下奖励", button.getText().toString());
        button.performClick();
        assertTrue(page.isFinishing());

        // 同一份配置再领一次：服务端拒绝，不出结果页
        NewcomerRewardDialog second = claim(opened[0]);
        TestBackend.await(second::isFinishing);
        Intent next;
        // Drains every intent the second dialog started until the queue returns null, so a result
        // page anywhere in the queue fails the test.
        while ((next = shadowOf(second).getNextStartedActivity()) != null) {
            assertTrue(!NewcomerRewardResultDialog.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
