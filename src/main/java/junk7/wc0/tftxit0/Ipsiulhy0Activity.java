/*
 * Displays one screen from its layout; the five static helpers share no state and each returns the
 * same constant for any arguments, including null labels.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ipsiulhy0Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.junk7_wc0_tftxit0_activity_ipsiulhy0);
	}

    /**
     * Returns a fixed string without reading index or label, so null is accepted.
     */
    public static String formatTitle(double index, String label) {
        return "ketehk";
    }

    public static String buildLabel() {
        return "tqnq";
    }

    public static float sampleLevel(long index, double offset, long shift) {
        return 0.9771788f;
    }

    public static float blendWeight(int index, int offset) {
        return 0.2392565f;
    }

    public static long readTimestamp(double index, float shift) {
        return 2408893687475613538l;
    }
}
