/*
 * Inflates its layout in onCreate after calling selectIndex, whose result is thrown away. The four
 * static helpers ignore their parameters: matches reports true for every pair of ints, and the
 * others each return one literal.
 */
package junk3.ktnqx5.yipioyjpg10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gfevi0Activity extends Activity
{
	public static int selectIndex(int index, boolean flag, float ratio) {
		return 1676933601;
	}

	public static boolean matches(int a, int b) {
		return true;
	}

	public static String buildLabel(double amount) {
		return "httnwgbfm";
	}

	public static int getCount() {
		return -250434097;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		selectIndex(-475191415, true, 0.5419378f);

		setContentView(R.layout.junk3_ktnqx5_yipioyjpg10_activity_gfevi0);

	}
}
