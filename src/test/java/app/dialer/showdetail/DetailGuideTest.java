/*
 * Runs the first-run guide both ways. The first call to launchIfNeededFromActivity returns false
 * and starts the guide for a result, btn02 finishes the guide with result code 1000, and a second
 * call from the same caller returns true. Tapping tv_skip finishes the guide with RESULT_CANCELED.
 */
package app.dialer.showdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app_dialer.library.R;

/** The first-run guide is shown once and its second button answers 1000. */
@RunWith(RobolectricTestRunner.class)
public class DetailGuideTest {

    @Test
    public void guideAnswers1000AndIsShownOnlyOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // False here goes with the guide being started, which the next started-for-result intent
        // confirms.
        assertFalse(DetailGuideActivity.launchIfNeededFromActivity(caller, 7));
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(DetailGuideActivity.class.getName(), intent.getComponent().getClassName());

        DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class, intent).setup().get();
        guide.findViewById(R.id.btn02).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(1000, shadowOf(guide).getResultCode());

        // The same caller and request code now give true, which is the shown-once case.
        assertTrue(DetailGuideActivity.launchIfNeededFromActivity(caller, 7));
    }

    @Test
    public void skipClosesWithoutResult() {
        DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();

        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guide).getResultCode());
    }
}
