/*
 * Tests that an open announcement activity starts itself again whenever another activity is
 * created, skips this for the web page activity, stops once destroyed, and finishes at once when
 * started without a page address. The other activities are built with create only, and each
 * relaunch is read from the notice's shadow as its next started intent.
 */
package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.app.sdk.web.WebBaseActivity;

/** An open announcement comes back on top of every new activity, except the web page it links to. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void announcementReopensOverANewActivity() {
        // The extra keys are hidden strings; the page address travels under the key they decode to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)
                .putExtra("", "https://notice.example/page");
        // setup runs the whole start-up, so the notice is live and can react to activities created
        // later.
        ActivityController<AnnouncementActivity> notice = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup();
        // With a page address the notice stays open.
        assertTrue(!notice.get().isFinishing());

        // Creating any other activity is what triggers the relaunch.
        Robolectric.buildActivity(FragmentActivity.class).create();
        Intent again = shadowOf(notice.get()).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        // The relaunch carries the same page address under the same key.
        assertEquals("https://notice.example/page", again.getStringExtra(""));

        Robolectric.buildActivity(WebBaseActivity.class).create();
        // Creating the web page activity starts nothing, so the linked page can be shown without
        // the notice covering it.
        assertNull(shadowOf(notice.get()).getNextStartedActivity());

        // Once destroyed, the notice no longer reacts to new activities.
        notice.destroy();
        Robolectric.buildActivity(FragmentActivity.class).create();
        assertNull(shadowOf(notice.get()).getNextStartedActivity());
    }

    @Test
    public void announcementWithoutAPageCloses() {
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)).setup().get();
        // With no page extra the notice finishes during setup.
        assertTrue(notice.isFinishing());
    }
}
