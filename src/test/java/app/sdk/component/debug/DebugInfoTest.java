package app.sdk.component.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.base.AppResources;

/** A wrong password leaves the debug info panel hidden. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoTest {

    @Test
    public void wrongPasswordKeepsTheInfoHidden() {
        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        EditText password = debug.findViewById(AppResources.id.edit_pwd);
        password.setText("not-the-password");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        debug.findViewById(AppResources.id.btn_positive).performClick();

        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, debug.findViewById(AppResources.id.btn_positive).getVisibility());
        assertEquals("", ((TextView) debug.findViewById(AppResources.id.tv_app_info)).getText().toString());
    }
}
