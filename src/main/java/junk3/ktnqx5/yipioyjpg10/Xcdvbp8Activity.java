/*
 * Displays its layout after calling sample with two ints and dropping the returned double. Each
 * helper returns a fixed literal whatever it is passed, so hasLabel is true even for an empty or
 * null label.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xcdvbp8Activity extends Activity
{
	public static int pickIndex(double amount, float ratio, long value, int index) {
		return 1081172081;
	}

	public static double sample(int a, int b) {
		return 0.2033365957911082;
	}

	public static boolean hasLabel(float ratio, String label) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		sample(-210336065, 799261040);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_xcdvbp8);

	}
}
