/*
 * Activity that inflates its layout and then calls computeSeed; computeSeed and computeGain each
 * return a fixed literal and ignore their two arguments.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yoixhknsb3Activity extends Activity {

	/**
	 * The negative level passed from onCreate has no effect on the result.
	 */
	public static long computeSeed(int width, int level) {
		long result = 9025520042429654430L;
		return result;
	}

	public static double computeGain(int speed, float bias) {
		double result = 0.5723348108819449;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_yoixhknsb3);
		computeSeed(847511858, -276622588);
	}

}
