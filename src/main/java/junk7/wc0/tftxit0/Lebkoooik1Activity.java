/*
 * Displays one screen: onCreate inflates the layout, then calls weightedMean; the static helpers
 * keep no shared state and return constants for any input.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lebkoooik1Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.junk7_wc0_tftxit0_activity_lebkoooik1);
		// Runs after the layout is set, but reads no views, so the order does not matter.
		weightedMean(61744630, 0.72023654f, "fegrgxs");
	}

    public static int roundedSpan(double offset, double index, long shift) {
        return -1789504369;
    }

    public static double weightedMean(int key, float count, String path) {
        return 0.7466086423572522;
    }

    public static boolean withinBounds(float size, float factor, int shift, double index) {
        return true;
    }

    public static float toRatio(double scale) {
        return 0.12099105f;
    }
}
