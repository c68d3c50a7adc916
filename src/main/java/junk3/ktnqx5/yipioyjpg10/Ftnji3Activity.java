/*
 * Shows a single layout after onCreate calls isEnabled and discards the answer. Both helpers
 * return fixed values, so isEnabled is true and computeRate gives the same double for any inputs.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ftnji3Activity extends Activity
{
	public static boolean isEnabled(boolean flag, double factor, boolean other) {
		return true;
	}

	public static double computeRate(long value, double factor, int index) {
		return 0.845406036852058;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		isEnabled(true, 0.9701252930235099, false);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_ftnji3);

	}
}
