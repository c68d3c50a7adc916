package app.window;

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
}
