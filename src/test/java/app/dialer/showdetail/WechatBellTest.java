/*
 * Builds the WeChat bell guide, taps the video view inside a tab's preview fragment found by tag,
 * and reads the next started activity. The first tab starts WechatVideoActivity with type 1. After
 * the exclusive-bell radio button is checked, the second tab's preview starts it with type 2.
 */
package app.dialer.showdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;

/** Each WeChat bell tab previews its own bell and plays its own video. */
@RunWith(RobolectricTestRunner.class)
public class WechatBellTest {

    /**
     * Returns the intent the click started. The fragment must already be attached under the tag,
     * so the second tab is looked up only after its radio button is checked and the looper has
     * idled.
     */
    private Intent play(WechatBellGuideActivity activity, String tag) {
        Fragment preview = activity.getSupportFragmentManager().findFragmentByTag(tag);
        preview.requireView().findViewById(R.id.iv_video).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTabPlaysItsOwnVideo() {
        WechatBellGuideActivity activity = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().get();

        Intent first = play(activity, "wechatBell");
        assertEquals(WechatVideoActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("type", 0));

        ((RadioButton) activity.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
        // Runs queued main-thread work so the wechatExclusiveBell fragment exists before play()
        // looks it up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, play(activity, "wechatExclusiveBell").getIntExtra("type", 0));
    }
}
