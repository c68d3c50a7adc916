package app.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system-bar controller applies full screen as its caller set it up. */
@RunWith(RobolectricTestRunner.class)
public class SystemBarControllerTest {

    @After
    public void tearDown() {
        SystemBarController.getInstance().setEnabled(true);
    }

    /** Turned off once, the setting holds when the controller is fetched again: full screen also hides navigation. */
    @Test
    public void turnedOffSettingHoldsForTheNextFetch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemBarController.getInstance().setEnabled(false);
        SystemBarController.getInstance().applyDefaultOnly(activity);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    /** Immersive in portrait with the setting off: navigation is hidden and the content still lies under the status bar. */
    @Test
    public void immersiveWithSettingOffKeepsContentUnderTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemBarController.getInstance().setEnabled(false);
        SystemBarController.getInstance().applyDefault(activity);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(layout, flags & layout);
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
