/*
 * Displays its layout after calling checkFlag, whose result is discarded. Both static helpers
 * return constants that do not depend on their arguments, so the call changes nothing the screen
 * uses.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ecopjdt9Activity extends Activity
{
	public static int computeCode(String label, int index) {
		return -537944970;
	}

	public static boolean checkFlag(String label, boolean flag, double factor) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		checkFlag("tjbvdlbui", true, 0.9281927212583289);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_ecopjdt9);

	}
}
