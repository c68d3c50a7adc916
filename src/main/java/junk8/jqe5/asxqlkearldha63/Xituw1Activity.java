/*
 * Creates a screen from one layout after calling an angle helper; the static helpers return
 * constants or have empty bodies and keep no state.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xituw1Activity extends Activity {
	/**
	 * Empty body, so no bounds change.
	 */
	public static void adjustBounds(float input, boolean cfg, boolean flag, float threshold) {
	}

	public static float angleOf(int seed, long ctx, String base) {
		return 0.67835516f;
	}

	public static float opacity() {
		return 0.9912716f;
	}

	/**
	 * Returns false for any ctx.
	 */
	public static boolean isExpired(long ctx) {
		return false;
	}

	/**
	 * Empty body; nothing is written out.
	 */
	public static void flushBuffer(boolean cfg, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		angleOf(1145191276, -3684947942203366423L, "jqakvjncah");
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_xituw1);
	}
}
