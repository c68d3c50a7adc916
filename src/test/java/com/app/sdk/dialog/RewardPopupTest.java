/*
 * Tests RewardPopupActivity as started by startWithFrom with a RewardDialogConfig and an answer
 * callback. open starts it from a bare Activity, builds the popup from the recorded intent and
 * sends the callback's message into a one-slot array. With a top button, a click answers the
 * opener with the top button data and finishes the popup. Without one, the bottom button counts
 * down from the configured time and ignores clicks and the back key until then; afterwards it
 * answers with the config's data.
 */
package com.app.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.reward.RewardDialogConfig;
import com.elmetix.refreshbrush.R;

/** The JSON-described reward popup shows the reward and answers its opener with the chosen button's data. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    private static RewardPopupActivity open(RewardDialogConfig config, String[] answer) {
        Activity opener = Robolectric.setupActivity(Activity.class);
        // The test's name is passed as the from value, and the callback writes into the caller's
        // array.
        RewardPopupActivity.startWithFrom(opener, config, "RewardPopupTest", message -> answer[0] = message);
        return Robolectric.buildActivity(RewardPopupActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topButtonAnswersTheOpener() {
        String[] answer = new String[1];
        RewardPopupActivity popup = open(new RewardDialogConfig().setTitle("获得奖励").setRewardCount(300)
                .setTopButtonText("奖励翻倍").setMultipleCount(1).setTopButtonData("double").setUseTopCloseButton(true), answer);
        // A reward count of 300 appears as +300金币.
        assertEquals("+300金币", text(popup, R.id.tv_reward));
        // A multiple count of 1 is shown as X2倍, one above the count.
        assertEquals("X2倍", text(popup, R.id.tv_multi));
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals("double", answer[0]);
        assertTrue(popup.isFinishing());
    }

    /** 无顶部按钮：按钮先倒计时，之后才能收下；返回键不关闭 */
    @Test
    public void bottomButtonClosesOnlyAfterCountdown() {
        String[] answer = new String[1];
        RewardPopupActivity popup = open(new RewardDialogConfig().setRewardCount(50).setTime(2).setData("collected"), answer);
        // Idling runs the work posted at start; the label then shows the configured 2 seconds.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("奖励到账中 (2s)", text(popup, R.id.tv_positive_text));
        popup.findViewById(R.id.btn_positive).performClick();
        assertNull(answer[0]);
        // onKeyDown returning true means the back key is consumed, and the popup stays open.
        assertTrue(popup.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(popup.isFinishing());

        // Three seconds cover the two-second countdown with time to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("收下奖励", text(popup, R.id.tv_positive_text));
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals("collected", answer[0]);
        assertTrue(popup.isFinishing());
    }
}
