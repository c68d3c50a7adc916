/*
 * Shows its layout after calling computeWeight, whose float is discarded. Both weight helpers
 * return constants that ignore the flag, long and int they receive.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xibjronr4Activity extends Activity
{
	public static float getWeight(boolean flag) {
		return 0.9005256f;
	}

	public static float computeWeight(long value, int index) {
		return 0.15719253f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		computeWeight(-7518530311488065102L, -547773411);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_xibjronr4);

	}
}
