/*
 * Creates a screen, sets its layout, then calls an averaging helper; its static helpers ignore
 * their arguments and return constants or nothing.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vlgyqlbd3Activity extends Activity {
	/**
	 * Returns the same double without combining base and offset.
	 */
	public static double averageOf(long base, long offset) {
		return 0.6884021780333232;
	}

	public static int countOf(String base, long ctx, long mask) {
		return -1547536511;
	}

	/**
	 * Empty body; nothing is reported or thrown.
	 */
	public static void reportError(String base, String text, boolean marker) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_vlgyqlbd3);
		averageOf(5982098562017392117L, -5462454772255705770L);
	}
}
