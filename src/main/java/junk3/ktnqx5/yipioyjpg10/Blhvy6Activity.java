/*
 * Shows a layout on creation and defines static helpers that each return a fixed literal, ignoring
 * their parameters. onCreate calls scaleValue after the layout is set and drops its result, so the
 * screen depends only on the inflated layout.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blhvy6Activity extends Activity
{
	public static double scaleValue(int index, long value, float ratio, boolean flag) {
		return 0.00370884563361773;
	}

	public static double measureText(int index, String label, float ratio) {
		return 0.5434647769591414;
	}

	public static long pickLong(String text, long value, float ratio) {
		return -7125337353310555935L;
	}

	public static long mixValue(long value, boolean flag, double factor) {
		return 6467058438256133630L;
	}

	public static float getRatio() {
		return 0.036888003f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_blhvy6);

		scaleValue(-194384374, -8506244028037205112L, 0.22439581f, false);

	}
}
