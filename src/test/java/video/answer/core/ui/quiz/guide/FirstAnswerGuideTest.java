/*
 * Drives FirstAnswerGuideActivity under Robolectric and advances the main looper by hand. One test
 * sets the round limit only after the screen is up and checks that the title shows it within 200
 * ms, that MMKV records the guide as shown, that Back is ignored and that the positive button
 * finishes the screen. The other test leaves the limit at 0 and checks that the screen gives up
 * between 2200 and 2500 ms and sets timeoutFinished. Both values are static, so tearDown resets
 * them.
 */
package video.answer.core.ui.quiz.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.elmetix.refreshbrush.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.elmetix.ElmeTixView;

/** The guide tells how many right answers lead to a withdraw, and leaves only by its button. */
@RunWith(RobolectricTestRunner.class)
public class FirstAnswerGuideTest {

    @After
    public void tearDown() {
        ElmeTixView.setRoundLimit(0);
        FirstAnswerGuideActivity.timeoutFinished = false;
    }

    @Test
    public void showsRoundLimitAndLeavesOnlyByButton() {
        ElmeTixView.setRoundLimit(0);
        FirstAnswerGuideActivity guide = Robolectric.buildActivity(FirstAnswerGuideActivity.class).setup().get();
        // The limit is set after setup, so the title with 5 must come from work the screen does on
        // the looper later, not from onCreate.
        ElmeTixView.setRoundLimit(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("答对5题\n即可提现", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide"));

        guide.onBackPressed();
        // Back leaves the guide open; only the button closes it.
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.btn_positive).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void unknownRoundLimitGivesUpAndMarksTimeout() {
        ElmeTixView.setRoundLimit(0);
        FirstAnswerGuideActivity guide = Robolectric.buildActivity(FirstAnswerGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        // Still open at 2200 ms but finished by 2500 ms, so the give-up happens inside that
        // window.
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(guide.isFinishing());
        assertTrue(FirstAnswerGuideActivity.timeoutFinished);
    }
}
