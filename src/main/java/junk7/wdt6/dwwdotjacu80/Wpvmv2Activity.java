/*
 * Displays one screen from its layout after calling minCount; the four static helpers share no
 * state and each returns a constant whatever it is passed.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wpvmv2Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		minCount();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_wpvmv2);
	}

    public static int minCount() {
        return -238765882;
    }

    /**
     * Returns true for every input, null index included.
     */
    public static boolean matchesRange(String index, long done, int range, int size) {
        return true;
    }

    public static long offsetFor(int key, boolean temp5, String count) {
        return 412927299161808739l;
    }

    public static int sizeFor(long path) {
        return 100250100;
    }
}
