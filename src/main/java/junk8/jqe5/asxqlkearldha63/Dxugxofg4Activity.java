/*
 * Creates a screen from one layout after calling a static hashing helper; both helpers return
 * fixed longs regardless of what they are given.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dxugxofg4Activity extends Activity {
	public static long toMillis(long ctx) {
		return 8326518931262450881L;
	}

	/**
	 * Reads none of its four parameters, so every input, including a null base, yields the same
	 * negative long.
	 */
	public static long hashOf(float input, double factor, float seed, String base) {
		return -821861069097548949L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashOf(0.2513656f, 0.17568416433247303, 0.18493718f, "aoqkaentbl");
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_dxugxofg4);
	}
}
