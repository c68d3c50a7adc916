/*
 * Opens the debug info screen, types a wrong password and taps confirm. It then checks that the
 * password field and the button are still shown and that the info text stays empty.
 */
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

import com.elmetix.refreshbrush.R;

/** A wrong password leaves the debug info panel hidden. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoTest {

    @Test
    public void wrongPasswordKeepsTheInfoHidden() {
        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        EditText password = debug.findViewById(R.id.edit_pwd);
        password.setText("not-the-password");
        // One second of looper time passes before the click so the screen's own posted work has
        // already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        debug.findViewById(R.id.btn_positive).performClick();

        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(View.VISIBLE, debug.findViewById(R.id.btn_positive).getVisibility());
        // An empty info text means no app details were filled in after the failed check.
        assertEquals("", ((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
