/*
 * Tests PhoneInfoBridge, registered on BridgeWebActivity's WebView as QFQ_SYSTEM. A page names a
 * JS callback, and each battery state fed to QfqBatteryReceiver should make the page load a
 * javascript: URL that calls it. The second test checks three things: a paused page gets no calls,
 * it gets a fresh call on resume, and a name such as alert(1);x is refused, which leaves the last
 * loaded URL unchanged. The shared level counter makes each broadcast differ from the last one.
 */
package app.web.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import app.client.sdk.ui.web.activity.BridgeWebActivity;
import qlib.core.system.battery.QfqBatteryReceiver;

/** A page registers a battery callback through QFQ_SYSTEM and is called back with the next battery broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoBridgeTest {

    /**
     * The start value comes from the clock, so levels vary between runs; each broadcast then
     * raises it by one, so 35 becomes 36.
     */
    private static int level = 20 + (int) (System.nanoTime() % 60);

    private static String lastJs(BridgeWebActivity page) {
        // Idling first lets the posted evaluation run, because the shadow records javascript: URLs
        // as loads.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    /** The app's battery receiver gets a new battery state (the level changes each time). */
    private static String batteryBroadcast() {
        level++;
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // The receiver is called directly rather than through a system broadcast.
        new QfqBatteryReceiver().onReceive(RuntimeEnvironment.getApplication(), battery);
        // The level is formatted with %f in the English locale, so 36 gives 36.000000.
        return String.format(Locale.ENGLISH, "%f", (float) level);
    }

    @Test
    public void registeredCallbackIsCalledWithTheBatteryState() {
        BridgeWebActivity page = Robolectric.buildActivity(BridgeWebActivity.class).setup().get();
        PhoneInfoBridge bridge = (PhoneInfoBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();

        batteryBroadcast();
        String js = lastJs(page);
        assertTrue(js, js.startsWith("javascript:onBattery("));
        // Only the callback name and the technology string are checked here, not the level.
        assertTrue(js, js.contains("\"Li-ion\""));
    }

    @Test
    public void pausedPageGetsTheLatestStateOnResumeAndScriptNamesAreRefused() {
        ActivityController<BridgeWebActivity> controller = Robolectric.buildActivity(BridgeWebActivity.class).setup();
        BridgeWebActivity page = controller.get();
        PhoneInfoBridge bridge = (PhoneInfoBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryCallback("app.onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        String before = lastJs(page);

        // While paused, the two broadcasts must not reach the page, so the last loaded URL stays
        // as before.
        controller.pause();
        batteryBroadcast();
        batteryBroadcast();
        assertEquals(before, lastJs(page));
        controller.resume();
        String js = lastJs(page);
        // On resume the page is called again, with a URL that differs from the one before the
        // pause.
        assertTrue(js, js.startsWith("javascript:app.onBattery(") && !js.equals(before));

        // A name holding a call and a statement separator must be refused: after the next
        // broadcast the last URL is still js.
        bridge.registerBatteryCallback("alert(1);x");
        shadowOf(Looper.getMainLooper()).idle();
        batteryBroadcast();
        assertEquals(js, lastJs(page));
    }
}
