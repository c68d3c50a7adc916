/*
 * Creates a screen from one layout after calling a seed helper; all three static helpers return
 * constants regardless of arguments and keep no state.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wowgkuix8Activity extends Activity {
	public static float gainOf(double input, boolean marker, int mask) {
		return 0.44604582f;
	}

	/**
	 * Returns one negative long whatever input, ctx and mask are, so the large arguments passed
	 * from onCreate have no effect.
	 */
	public static long seedOf(double input, long ctx, long mask) {
		return -1464651450817406928L;
	}

	public static long idOf(int seed, String base) {
		return 8984754352919530121L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedOf(0.5356552475079781, 2404697413418632934L, -6760144773853653985L);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_wowgkuix8);
	}
}
