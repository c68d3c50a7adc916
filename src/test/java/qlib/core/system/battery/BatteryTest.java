/*
 * Hands battery-changed intents straight to QfqBatteryReceiver and checks that callbacks
 * registered with AdManager receive level divided by scale as a percentage.
 */
package qlib.core.system.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import app.cache.SdkInfoHandout;

/** A battery broadcast reaches the tool module's listeners as a percentage of its scale. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    /**
     * Calls onReceive directly, so no system broadcast or registration is involved.
     */
    private static void broadcast(int level, int scale) {
        new QfqBatteryReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
    }

    @Test
    public void batteryLevelReachesListenersAsAPercentage() {
        SdkInfoHandout.handOut();
        List<Float> levels = new ArrayList<>();
        AdManager.getInstance().addCallback(status -> levels.add(status.getLevel()));
        // Drops anything recorded before the first broadcast, so only the two readings below are
        // checked.
        levels.clear();

        // 3 of a scale of 4 gives 75 and 45 of 100 gives 45; the zero delta requires the exact
        // float.
        broadcast(3, 4);
        assertEquals(75f, levels.get(levels.size() - 1), 0f);
        broadcast(45, 100);
        assertEquals(45f, levels.get(levels.size() - 1), 0f);
    }
}
