/*
 * Displays one screen from its layout after calling parseRate; the three static helpers share no
 * state and return constants.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pqhnhjnil10Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		parseRate("lsooyk");
		setContentView(R.layout.junk7_wc0_tftxit0_activity_pqhnhjnil10);
	}

    public static int maxRetries() {
        return -705260590;
    }

    public static String describeValue(double offset) {
        return "crtiuynt";
    }

    /**
     * Does not parse shift; any string, or null, gives the same double.
     */
    public static double parseRate(String shift) {
        return 0.6571504900926342;
    }
}
