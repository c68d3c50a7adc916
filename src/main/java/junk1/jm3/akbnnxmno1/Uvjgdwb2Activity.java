/*
 * Screen that inflates its layout and then calls lengthOf, whose int result is dropped. lengthOf,
 * startTime, scaleRate and makeToken each return one fixed number, so startTime gives the same
 * long on every call rather than reading a clock.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uvjgdwb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_uvjgdwb2);
		lengthOf(2326433996928136700L,
				"coe");
	}

	public static int lengthOf(final long min, final String from) {
		return 1588973807;
	}

	public static long startTime() {
		return 1448928576821918532L;
	}

	public static double scaleRate(final double limit, final long delay, final String data) {
		return 0.3828547914070214;
	}

	public static long makeToken(final int timeout, final float density, final float amount, final String data) {
		return 4199551336050311793L;
	}
}
