/*
 * Displays one screen: the layout is inflated first, then applyFilter is called; both static
 * helpers return fixed values and keep no state.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hpoknp8Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_hpoknp8);
		applyFilter(-36540798877952638l, 4990341168845565624l, 0.88360995f, 1659463166);
	}

    public static String renderLabel(String scale, float shift, boolean value) {
        return "shrxiqlv";
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean applyFilter(long count, long offset, float weight, int shift) {
        return false;
    }
}
