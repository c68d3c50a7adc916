/*
 * Calls startTimer on creation, whose empty body starts nothing, then sets the activity's fixed
 * layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tnlyu7Activity extends Activity {

	/**
	 * Empty body, so an end earlier than start, as in the onCreate call, causes no error.
	 */
	public static void startTimer(long start, long end) {
	}

	public static double getBaseline() {
		return 0.46282159796876654d;
	}

	public static float mapWeight(String name, int index, boolean flag,
			long seed) {
		return 0.7867757f;
	}

	public static String describeState(double value, float scale, boolean flag) {
		return "vhren";
	}

	/**
	 * Returns a fixed string for any flag, index and value.
	 */
	public static String labelItem(boolean flag, int index, double value) {
		return "jjmbk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState5) {
		super.onCreate(savedInstanceState5);
		startTimer(-2653077281793129374L, -3257131693349900828L);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_tnlyu7);
	}

}
