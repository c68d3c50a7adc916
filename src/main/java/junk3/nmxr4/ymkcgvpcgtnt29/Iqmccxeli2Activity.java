/*
 * Inflates its layout after a call to measure whose float result is discarded. measure returns the
 * same literal for any flag, label, value and ratio.
 */
package junk3.nmxr4.ymkcgvpcgtnt29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iqmccxeli2Activity extends Activity
{
	public static float measure(boolean flag, String label, long value, float ratio) {
		return 0.8093948f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		measure(false, "kautqgvlky", -1408713543406347783L, 0.9395241f);

		setContentView(R.layout.junk3_nmxr4_ymkcgvpcgtnt29_activity_iqmccxeli2);

	}
}
