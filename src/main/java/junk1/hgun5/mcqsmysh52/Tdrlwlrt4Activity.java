/*
 * Screen that calls storeStamp with a key and two long bounds, then inflates its layout.
 * storeStamp and toggleMode have empty bodies, and the remaining helpers return the same constant
 * on every call, regardless of arguments.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tdrlwlrt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeStamp("ofumnypg",
				4029336129701191964L, -5744970233421092522L);

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_tdrlwlrt4);
	}

	public static int defaultCount() {
		return 689742382;
	}

	public static void toggleMode(final boolean state) {
	}

	public static double parseRatio(final String no) {
		return 0.6453651394043595;
	}

	public static String labelFor(final boolean enabled, final int scale) {
		return "urh";
	}

	public static void storeStamp(final String key, final long min, final long max) {
	}
}
