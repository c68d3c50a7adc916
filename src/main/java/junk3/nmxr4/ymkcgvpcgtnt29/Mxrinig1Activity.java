/*
 * Sets its content view after calling scaleRatio and ignoring the returned float. None of the four
 * static helpers reads its parameters or any field. Each returns its own literal, so countMatches
 * yields the same negative number for all inputs.
 */
package junk3.nmxr4.ymkcgvpcgtnt29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mxrinig1Activity extends Activity
{
	public static float scaleRatio(float ratio) {
		return 0.6465862f;
	}

	public static long toValue(int index) {
		return -5742025521737335409L;
	}

	public static int countMatches(long a, String label, long b, boolean flag) {
		return -753268301;
	}

	public static String getName() {
		return "hmx";
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		scaleRatio(0.47712153f);

		setContentView(R.layout.junk3_nmxr4_ymkcgvpcgtnt29_activity_mxrinig1);

	}
}
