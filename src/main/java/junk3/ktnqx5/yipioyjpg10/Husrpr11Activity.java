/*
 * Displays its layout once created, first calling toSeed and discarding the long it returns. The
 * static helpers keep no state and read no arguments. Each returns one literal and logPair does
 * nothing, so calls in any order give the same results.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Husrpr11Activity extends Activity
{
	public static long toSeed(float ratio) {
		return 7480814189046565693L;
	}

	public static String formatKey(double amount, long first, long second, int index) {
		return "qgvrqtc";
	}

	public static void logPair(boolean flag, String first, String second) {
	}

	public static float weigh(float ratio, boolean flag, String label, double factor) {
		return 0.4797504f;
	}

	public static float averageFlags(boolean a, boolean b) {
		return 0.6890293f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		toSeed(0.26256472f);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_husrpr11);

	}
}
