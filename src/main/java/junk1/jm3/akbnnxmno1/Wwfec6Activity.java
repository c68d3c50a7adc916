/*
 * Screen that calls weightedAverage, discarding the double, and then inflates its layout. Each
 * helper returns a constant whatever it receives: weightedAverage a fixed double, checkThreshold
 * true, and hashValue the same long for every input string, null included.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wwfec6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightedAverage(false, 0.7531734F,
				0.67305475F);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_wwfec6);
	}

	public static double weightedAverage(final boolean visible, final float delta, final float key) {
		return 0.5713918013150081;
	}

	public static boolean checkThreshold(final float mask, final long delay, final float steps, final double total) {
		return true;
	}

	public static long hashValue(final String input, final boolean match, final double delta, final float density) {
		return 8287762064241674434L;
	}
}
