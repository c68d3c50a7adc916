/*
 * Shows its layout after calling pickCode with a label, flag, index and ratio and dropping the int
 * it returns. getSeed, getRatio and pickCode each return one literal, independent of any input.
 */
package junk3.nmxr4.ymkcgvpcgtnt29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uffmvunmc3Activity extends Activity
{
	public static long getSeed() {
		return 8775504016136045674L;
	}

	public static float getRatio() {
		return 0.46664292f;
	}

	public static int pickCode(String label, boolean flag, int index, float ratio) {
		return 330314897;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		pickCode("onrsfcj", true, 582471746, 0.11728859f);

		setContentView(R.layout.junk3_nmxr4_ymkcgvpcgtnt29_activity_uffmvunmc3);

	}
}
