/*
 * Sets a fixed layout in onCreate and then calls isKnownKey, ignoring the result. Each of the five
 * static helpers returns a constant no matter what arguments it gets.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mhlya0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_mhlya0);
		isKnownKey("ugohla");
	}

	public static long parseCode(String seed) {
		return 9145644386352715552L;
	}

	/**
	 * Any text, null included, yields true.
	 */
	public static boolean isKnownKey(String text) {
		return true;
	}

	public static double scaleFactor(int offset, double delta) {
		return 0.2960583710261999;
	}

	/**
	 * The four numeric arguments play no part, and the same string is returned every time.
	 */
	public static String buildText(float ratio, int order, float scale, int seed) {
		return "wxrfxnrqwn";
	}

	public static String describeLevel(int level, double scale) {
		return "ieo";
	}

}
