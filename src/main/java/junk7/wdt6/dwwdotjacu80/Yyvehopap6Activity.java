/*
 * Displays one screen from its layout after calling lookupScale; three static helpers return fixed
 * values and two have empty bodies, and none keeps state.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yyvehopap6Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		lookupScale("ydthpqescr");
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_yyvehopap6);
	}

    public static float lookupScale(String color) {
        return 0.29723567f;
    }

    /**
     * Counts nothing: the same long comes back for any level string.
     */
    public static long countBytes(String level) {
        return 2930111315552796763l;
    }

    public static long spanNanos(long count, double level) {
        return 9069666031299950802l;
    }

    public static void adjustWindow(float level, long freq, long index) {}

    public static void flushBuffer(boolean end, long next, boolean index) {}
}
