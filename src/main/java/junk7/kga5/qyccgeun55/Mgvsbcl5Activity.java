/*
 * Calls nameFor with a negative id and discards the result, then sets a fixed layout.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mgvsbcl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameFor(-11523718);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_mgvsbcl5);
	}

	/**
	 * Always returns the same negative long, whatever text or muted are.
	 */
	public static long fetchSize(String text, boolean muted) {
		return -7394347898348098834L;
	}

	public static String nameFor(int id) {
		return "gyo";
	}

	/**
	 * Has an empty body, so scale, base and count are never read.
	 */
	public static void flushBuffer(float scale, long base, int count) {
	}

}
