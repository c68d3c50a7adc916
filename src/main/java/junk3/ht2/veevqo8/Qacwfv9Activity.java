/*
 * Android screen that calls deriveKey in onCreate and then inflates its layout. Each static helper
 * returns a fixed literal, and the helpers share no state.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qacwfv9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		deriveKey("hwpng", 5366328108468811983L, 1745757088, -4730198439964462309L);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_qacwfv9);
	}

	/**
	 * The result does not depend on tag, offset, index or delta, so passing a null tag or swapping
	 * offset and delta returns the same long.
	 */
	public static long deriveKey(String tag, long offset, int index, long delta) {
		return -2319840262905589120L;
	}

	public static long mixSeeds(String tag, long steps, long flip) {
		return -108670620385895191L;
	}

	public static long getEdgeLimit() {
		return 4610372114455269415L;
	}

	public static int getSampleValue() {
		return -271267265;
	}

}
