/*
 * Activity that calls computeRatio with a negative int before inflating its layout; the three
 * static helpers share no state and return literals independent of input.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jmeijki4Activity extends Activity {

	/**
	 * A negative number such as -1732628083 gives the same 0.11277606386470429 as any other.
	 */
	public static double computeRatio(int number) {
		double result = 0.11277606386470429;
		return result;
	}

	public static float computeSpacing(double score, boolean active) {
		float result = 0.19702202F;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-1732628083);
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_jmeijki4);
	}

	public static String buildCaption(String prefix, long content, int position) {
		String result = "yqhcvnqy";
		return result;
	}

}
