/*
 * Sets its layout in onCreate after calling toRatio and discarding the result. All five static
 * helpers return literals that depend on neither their arguments nor earlier calls, so isReady and
 * isActive report true in every case.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qqoes10Activity extends Activity
{
	public static double toRatio(boolean flag) {
		return 0.33582841876504443;
	}

	public static boolean isReady(float ratio) {
		return true;
	}

	public static double blend(double factor, boolean flag) {
		return 0.9921604873214659;
	}

	public static double fromRatio(float ratio) {
		return 0.20386789985221077;
	}

	public static boolean isActive() {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		toRatio(true);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_qqoes10);

	}
}
