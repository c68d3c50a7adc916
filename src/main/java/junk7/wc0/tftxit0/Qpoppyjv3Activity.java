/*
 * Displays one screen from its layout; onCreate first calls reset, whose body is empty, and the
 * other helpers return fixed values.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qpoppyjv3Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		reset();
		setContentView(R.layout.junk7_wc0_tftxit0_activity_qpoppyjv3);
	}

    public static double deriveRatio(double key, String salt) {
        return 0.1400744273774588;
    }

    /**
     * Returns the same long whatever the four arguments are.
     */
    public static long stampFor(int shift, boolean marker, float mask, String offset) {
        return 831732648358173078l;
    }

    public static void reset() {}
}
