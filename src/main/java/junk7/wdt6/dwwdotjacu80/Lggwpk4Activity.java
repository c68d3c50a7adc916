/*
 * Displays one screen from its layout after calling peakGain; peakGain and integrateArea return
 * constants, and notifyUser has an empty body.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lggwpk4Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		peakGain();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_lggwpk4);
	}

    public static float peakGain() {
        return 0.70620364f;
    }

    /**
     * The result is the same for any marker and size.
     */
    public static double integrateArea(double marker, float size) {
        return 0.523664207531946;
    }

    public static void notifyUser(int path, String mask, String key, float weight) {}
}
