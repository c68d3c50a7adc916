/*
 * Displays one screen from its layout after calling shouldRetry; both static helpers return fixed
 * values and hold no state.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Reiwhyl11Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		shouldRetry(0.635889957968374, 0.60761726f, 0.05864826417531677);
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_reiwhyl11);
	}

    /**
     * Returns false whatever threshold, value and key are.
     */
    public static boolean shouldRetry(double threshold, float value, double key) {
        return false;
    }

    public static int queueLimit() {
        return -1709715381;
    }
}
