/*
 * Calls getFactor, which always returns the same float, ignores that value, and then sets the
 * activity's layout.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mnrlfacht2Activity extends Activity
{
	public static float getFactor() {
		return 0.8694237f;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		getFactor();

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_mnrlfacht2);

	}
}
