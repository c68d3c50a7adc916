/*
 * Opens the withdraw tip screen the way a caller does, through WithdrawTipActivity.launch, then
 * builds it from the intent that launch started and taps its buttons. The callback writes
 * "success:message" into the shared one-slot array result. Each test reads the outcome from there
 * after the click and the looper idle.
 */
package app.main.module.ui.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.elmetix.refreshbrush.R;

/** Confirming the payout channel asks the login service to authorize it and reports back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    /**
     * A one-slot array lets the lambda in open assign to it; it stays null until the callback
     * fires.
     */
    private final String[] result = new String[1];

    private WithdrawTipActivity open(String type) {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // launch only starts an intent from the caller, so the tip activity is built from that
        // intent afterwards.
        WithdrawTipActivity.launch(caller, type, (success, message) -> result[0] = success + ":" + message);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WithdrawTipActivity.class, intent).setup().get();
    }

    private static void click(WithdrawTipActivity tip, int id) {
        // One second of looper time passes before the click so the screen is ready for it. idle()
        // afterwards runs anything the click posted, such as the callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tip.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmAuthorizesWeChatAndReportsTheOutcome() {
        WithdrawTipActivity tip = open("wechat");
        CheckBox privacy = tip.findViewById(R.id.cbx_privacy);
        // The privacy box is checked only if this layout has one, so the test runs either way.
        if (privacy != null) {
            privacy.setChecked(true);
        }
        click(tip, R.id.btn_positive);
        assertTrue(tip.isFinishing());
        // No WeChat app on this device: the login service refuses the authorization.
        assertNotNull(result[0]);
        assertTrue(result[0], result[0].startsWith("false:"));
    }

    @Test
    public void cancelReportsUserCancelled() {
        WithdrawTipActivity tip = open("alipay");
        click(tip, R.id.btn_negative);
        assertTrue(tip.isFinishing());
        assertEquals("false:用户取消", result[0]);
    }
}
