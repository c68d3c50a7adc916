/*
 * Displays one screen from its layout after calling startStamp; startStamp and checkLimit return
 * constants, and trackEvent has an empty body.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ykopp12Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		startStamp();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_ykopp12);
	}

    public static long startStamp() {
        return 2034774396818395617l;
    }

    /**
     * True for any freq and efficient, null included.
     */
    public static boolean checkLimit(String freq, float efficient) {
        return true;
    }

    public static void trackEvent(String anomaly, boolean result, String offset) {}
}
