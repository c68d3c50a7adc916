/*
 * Creates a screen from one layout after calling a blending helper; the static helpers return
 * constants or do nothing, and none touches shared state.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gemprhw5Activity extends Activity {
	/**
	 * Returns the same five-letter string for any base, factor or slot.
	 */
	public static String labelFor(String base, double factor, long slot) {
		return "gfhqb";
	}

	/**
	 * Has an empty body, so calling it records nothing.
	 */
	public static void logEvent(long slot) {
	}

	public static float ratioOf(double factor, int seed, int mask) {
		return 0.962837f;
	}

	public static float blendFactor(int seed, float level, int mask) {
		return 0.41268826f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendFactor(654666889, 0.5571011f, -110147249);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_gemprhw5);
	}
}
