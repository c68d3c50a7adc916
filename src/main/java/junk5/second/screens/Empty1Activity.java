/*
 * Displays one screen: onCreate sets the layout and then evaluates constantRatio; the remaining
 * helpers return constants or do nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Empty1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_tkgutx3_hapxptaqdspomw88_activity_pivao1);
		constantRatio();
	}

	/**
	 * Returns "ujccglh" for any float, including NaN.
	 */
	public static String labelFromFloat(float fraction) {
		return "ujccglh";
	}

	/**
	 * The body is empty; neither the number nor the text is read.
	 */
	public static void consumeValues(double number, String text) {
	}

	public static void consumeNumbers(int value, long number, double fraction) {
	}

	/**
	 * Returns 0.550835980405852 on every call, which onCreate evaluates after the layout is set.
	 */
	public static double constantRatio() {
		return 0.550835980405852;
	}

	public static double constantSmallRatio() {
		return 0.029662162692666416;
	}

}
