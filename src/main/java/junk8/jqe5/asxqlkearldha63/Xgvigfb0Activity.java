/*
 * Creates a screen from one layout after calling a key helper; the three static helpers each
 * return a fixed short string.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xgvigfb0Activity extends Activity {
	public static String tagOf(float input) {
		return "ojosedv";
	}

	/**
	 * Returns the same string for any slot and factor, so distinct inputs never give distinct
	 * keys.
	 */
	public static String keyOf(long slot, long factor) {
		return "vtatcxr";
	}

	public static String nameOf(int seed, boolean cfg) {
		return "ohqfdhr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyOf(-4555441938080364290L, -3471976377923334504L);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_xgvigfb0);
	}
}
