/*
 * Creates a screen from one layout after calling a seed-mixing helper; both static helpers ignore
 * their arguments.
 */
package junk8.lkblfh6.lxrqw18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iouwew1Activity extends Activity {
	public static void recordSample(int seed, int mask, float fill, long offset) {
	}

	/**
	 * Returns a fixed long instead of combining ctx and offset, so swapping the arguments gives
	 * the same result.
	 */
	public static long mixSeeds(long ctx, long offset) {
		return 3669374515171585136L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeeds(-4777298092026672306L, 2797697394824436131L);
		setContentView(R.layout.junk8_lkblfh6_lxrqw18_activity_iouwew1);
	}
}
