/*
 * Takes the ReaderClient registered as DRQFQ on the withdraw page's WebView and calls openActivity
 * with three names. It checks the class of the activity each call starts: the settings, debug and
 * permission screens.
 */
package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elmetix.app.ui.web.WithdrawVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.core.activity.PermissionActivity;
import app.client.pubmain.ui.setting.UserSettingActivity;
import app.sdk.component.debug.DebugInfoActivity;

/** The withdraw page's DRQFQ bridge (ReaderClient) opens the settings, debug and permission screens by name. */
@RunWith(RobolectricTestRunner.class)
public class ReaderClientTest {

    @Test
    public void openActivityStartsTheNamedScreen() {
        // The page is built without an intent; only its WebView's bridge is used.
        WithdrawVideoActivity page = Robolectric.buildActivity(WithdrawVideoActivity.class).setup().get();
        ReaderClient bridge = (ReaderClient) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        assertEquals(UserSettingActivity.class.getName(), open(page, bridge, "QFQ_SETTING"));
        assertEquals(DebugInfoActivity.class.getName(), open(page, bridge, "qfqInfo"));
        // names ending in "Activity" are matched in their Base64 form
        assertEquals(PermissionActivity.class.getName(), open(page, bridge, "QfqPermissionActivity"));
    }

    /**
     * Calls openActivity with an empty second argument and idles the main looper so a start posted
     * there runs. It then pops the next intent started from the page; if none was started, next is
     * null and the test fails with a NullPointerException.
     */
    private static String open(WithdrawVideoActivity page, ReaderClient bridge, String name) {
        bridge.openActivity(name, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
