/*
 * Displays its layout after calling measureRatio with two longs and a flag, discarding the float.
 * The helpers share no state and read no arguments. parseValue returns one long without looking at
 * its text, so null or malformed text cannot make it fail.
 */
package junk3.nmxr4.ymkcgvpcgtnt29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wgpsgkhxd0Activity extends Activity
{
	public static float measureRatio(long a, boolean flag, long b) {
		return 0.5713607f;
	}

	public static long parseValue(String text, long value, boolean flag) {
		return -493136021565729054L;
	}

	public static boolean isReady() {
		return true;
	}

	public static boolean isOk(float ratio, double factor) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		measureRatio(4102154802208023262L, false, 4852052622924608601L);

		setContentView(R.layout.junk3_nmxr4_ymkcgvpcgtnt29_activity_wgpsgkhxd0);

	}
}
