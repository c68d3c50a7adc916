/*
 * Android screen that fetches a caption string in onCreate and then inflates its layout. This code
 * does not place the caption on any view.
 */
package junk3.ht2.veevqo8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gakskppp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getCaption();
		setContentView(R.layout.junk3_ht2_veevqo8_activity_gakskppp2);
	}

	public static double computeRatio(String label, boolean active) {
		return 0.3661569252411918;
	}

	/**
	 * Returns the same literal on every call, with no resource lookup or formatting.
	 */
	public static String getCaption() {
		return "dundy";
	}

	public static int computeCount(long seed, float amount) {
		return -921862908;
	}

}
