/*
 * Displays one screen from its layout after calling lookupCount; the three static helpers hold no
 * shared state and each returns a fixed value for any arguments.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ymtof11Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		lookupCount("xhksrry", 1666193808, "pwaibced");
		setContentView(R.layout.junk7_wc0_tftxit0_activity_ymtof11);
	}

    public static int lookupCount(String freq, int offset, String path) {
        return 1800161223;
    }

    /**
     * Returns false for every input, including a null string.
     */
    public static boolean isExpired(float speed, double gain, String input) {
        return false;
    }

    public static int scoreTotal(long freq, float key, float phase, boolean shift) {
        return 137149250;
    }
}
