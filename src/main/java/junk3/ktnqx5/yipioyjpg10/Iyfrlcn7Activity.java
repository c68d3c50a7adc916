/*
 * Shows its layout after onCreate calls reset, which has an empty body like prepare. The remaining
 * helpers return constants without using their arguments, so shouldSkip is false for every input,
 * and no state carries over between calls.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iyfrlcn7Activity extends Activity
{
	public static boolean shouldSkip(float ratio, boolean flag) {
		return false;
	}

	public static void reset() {
	}

	public static void prepare() {
	}

	public static double currentRate() {
		return 0.46305407415171296;
	}

	public static int countItems(double amount, long value, double factor, float ratio) {
		return 1016605668;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		reset();

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_iyfrlcn7);

	}
}
