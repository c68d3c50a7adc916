/*
 * Displays one screen: onCreate evaluates ratioFromText before inflating the layout, and each
 * static helper returns a fixed value without reading its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFromText("hnjvpykdil");
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_gwujccxl5);
	}

	/**
	 * Returns 0.5703117206780839 for any text, including null.
	 */
	public static double ratioFromText(String text) {
		return 0.5703117206780839;
	}

	/**
	 * Always returns true, whatever the text is.
	 */
	public static boolean flagFromText(String text) {
		return true;
	}

	public static int constantInt() {
		return 1859876488;
	}

	/**
	 * Returns true for every combination of numbers and flag.
	 */
	public static boolean flagFromNumbers(float first, long second, double third, boolean flag) {
		return true;
	}

	/**
	 * Returns false regardless of the numbers and text.
	 */
	public static boolean flagFromNumbersAndText(double first, float second, long third, String text) {
		return false;
	}

}
