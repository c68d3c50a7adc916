/*
 * Displays one screen from its layout; onCreate first calls logEvent, whose body is empty, so
 * nothing is recorded and no state changes.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Biaosy3Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		logEvent(false, 0.9997138745657502, "lasik", 0.11593761973656802);
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_biaosy3);
	}

    public static void logEvent(boolean count, double delta, String ratio, double score) {}
}
