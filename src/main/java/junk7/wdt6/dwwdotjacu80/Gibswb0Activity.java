/*
 * Displays one screen from its layout after calling defaultRatio; the four static helpers share no
 * state and each returns a constant regardless of its arguments.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gibswb0Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		defaultRatio();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_gibswb0);
	}

    public static float defaultRatio() {
        return 0.10832405f;
    }

    public static float smoothValue(long index, long width, double score) {
        return 0.88070416f;
    }

    /**
     * Gives the same negative index for any threshold, including NaN.
     */
    public static int bucketIndex(double threshold) {
        return -710063184;
    }

    public static float mixLevel(double count, long bottom, long index, int service) {
        return 0.094061196f;
    }
}
