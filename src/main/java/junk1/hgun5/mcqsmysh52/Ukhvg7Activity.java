/*
 * Screen that calls refreshState, whose body is empty, and then inflates its layout; averageRate
 * returns one fixed double for any min, max, total and gain, and titleText a fixed string.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ukhvg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshState();

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_ukhvg7);
	}

	public static void refreshState() {
	}

	public static double averageRate(final int min, final int max, final long total, final int gain) {
		return 0.8967578776421538;
	}

	public static String titleText() {
		return "ftjgbfi";
	}
}
