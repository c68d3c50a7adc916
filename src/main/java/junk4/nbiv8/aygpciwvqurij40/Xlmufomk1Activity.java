/*
 * Activity that calls readOpacity before inflating its layout; readOpacity and checkVisible each
 * return a fixed literal and touch no state.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xlmufomk1Activity extends Activity {

	public static boolean checkVisible(float data) {
		boolean result = false;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOpacity();
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_xlmufomk1);
	}

	public static float readOpacity() {
		float result = 0.11921519F;
		return result;
	}

}
