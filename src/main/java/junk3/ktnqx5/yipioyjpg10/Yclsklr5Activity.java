/*
 * Calls getCode, which returns one fixed int, discards it, and then shows the activity's layout.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yclsklr5Activity extends Activity
{
	public static int getCode() {
		return -1907040840;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		getCode();

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_yclsklr5);

	}
}
