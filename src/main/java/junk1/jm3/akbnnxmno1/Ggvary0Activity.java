/*
 * Screen that calls greetingText and drops the string, then inflates its layout. evaluateScore
 * returns one fixed long for any score or thresholds, and resetCounters has an empty body.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ggvary0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		greetingText();

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_ggvary0);
	}

	public static String greetingText() {
		return "pyldgxomvt";
	}

	public static long evaluateScore(final float score, final int total, final int threshold, final float delta) {
		return -2649540975084808063L;
	}

	public static void resetCounters() {
	}
}
