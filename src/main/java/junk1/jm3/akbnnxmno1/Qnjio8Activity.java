/*
 * Screen that calls computeAlpha and drops the float, then inflates its layout. isVisible is true
 * for any mask or delay, footerText returns a fixed string, computeAlpha a fixed float, and
 * drawGrid does nothing.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qnjio8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAlpha(0.6323831680483686);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_qnjio8);
	}

	public static float computeAlpha(final double delta) {
		return 0.3762179F;
	}

	public static boolean isVisible(final long mask, final float delta, final long delay) {
		return true;
	}

	public static void drawGrid(final int mask, final int square, final boolean enabled) {
	}

	public static String footerText() {
		return "jkmqe";
	}
}
