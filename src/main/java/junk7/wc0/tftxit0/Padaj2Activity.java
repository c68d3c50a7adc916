/*
 * Displays one screen from its layout; onCreate calls pauseTimer first, which has an empty body,
 * and the other static helpers each return one fixed value.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Padaj2Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		pauseTimer(0.45650532713108294, 0.36607486f, 5082705550394904501l);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_padaj2);
	}

    public static float easeValue(long offset, float height, float mask) {
        return 0.32083791f;
    }

    public static String defaultName() {
        return "mwycvxkgw";
    }

    public static void pauseTimer(double key, float mask, long counter) {}

    public static long baseTicks() {
        return -6164556894168390448l;
    }

    /**
     * The result does not depend on offset or flag; it is the same negative long on every call.
     */
    public static long deadlineMillis(int offset, boolean flag) {
        return -8648430018140052792l;
    }
}
