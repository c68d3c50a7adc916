/*
 * Displays one screen from its layout after calling acceptsInput; acceptsInput returns true for
 * any input, and recordMetric has an empty body.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rhwcxalm10Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		acceptsInput(true, "bwog", -2084792984);
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_rhwcxalm10);
	}

    public static boolean acceptsInput(boolean offset, String gravity, int freq) {
        return true;
    }

    public static void recordMetric(String temperature, double anomaly) {}
}
