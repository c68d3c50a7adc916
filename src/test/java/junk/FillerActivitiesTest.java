/*
 * Reads every activity declared in the app's manifest and keeps those whose class name starts with
 * "junk". It starts each one, checks that its content view holds exactly one FrameLayout and
 * finishes it, then checks that exactly 990 were started.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler Activity in junk0..junk9 is declared, starts, and shows its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {
    @Test
    public void eachFillerActivityShowsItsOwnLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Without the GET_ACTIVITIES flag the activities array is not filled in.
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        int started = 0;
        for (ActivityInfo a : info.activities) {
            // Matches the start of the fully qualified name, so any class in a package beginning
            // with "junk" counts.
            if (!a.name.startsWith("junk")) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(a.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the assertion message, so a failure names the activity that broke.
            assertEquals(a.name, 1, content.getChildCount());
            assertTrue(a.name, content.getChildAt(0) instanceof FrameLayout);
            activity.finish();
            started++;
        }
        // An exact count, so adding or dropping a filler activity fails the test.
        assertEquals(990, started);
    }
}
