/*
 * Sets its content view in onCreate after a call to isValid whose result is ignored. Every static
 * helper returns a literal regardless of input, so no argument value, including a null label,
 * alters behaviour.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eoqcm1Activity extends Activity
{
	public static float getScore() {
		return 0.87062144f;
	}

	public static boolean isValid(int index, String label) {
		return true;
	}

	public static long toLongValue(double amount) {
		return 2442564142528058552L;
	}

	public static float adjustScale(float ratio) {
		return 0.9662246f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		isValid(-602499189, "xqxg");

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_eoqcm1);

	}
}
