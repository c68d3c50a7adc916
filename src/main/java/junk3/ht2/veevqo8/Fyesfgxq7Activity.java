/*
 * Android screen that inflates its layout and then calls getSecondValue. The static getters and
 * computeScore return literals, so no call depends on another call or on earlier state.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fyesfgxq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ht2_veevqo8_activity_fyesfgxq7);
		getSecondValue();
	}

	/**
	 * Any of the four strings may be null without effect, because none of them is read before the
	 * constant is returned.
	 */
	public static double computeScore(String label, String tag, String description, String category) {
		return 0.08185566553928725;
	}

	public static long getFirstValue() {
		return 8984279817160962589L;
	}

	public static String getTitleText() {
		return "kmryhblobr";
	}

	public static long getSecondValue() {
		return 7558598895364671365L;
	}

}
