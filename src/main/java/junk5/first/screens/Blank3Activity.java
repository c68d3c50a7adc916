/*
 * Displays one screen: onCreate evaluates flagFromTexts before inflating the layout, and the
 * remaining static helpers each return one fixed value.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blank3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call returns true for any texts, and its result does not change what follows.
		flagFromTexts("trvqqx", "eyabt");
		setContentView(R.layout.junk5_svuuju0_kwljtbqkjmpac93_activity_enumr3);
	}

	/**
	 * Returns 5729935210135944328L; none of the parameters is read.
	 */
	public static long longFromValues(double first, double second, boolean firstFlag, boolean secondFlag) {
		return 5729935210135944328L;
	}

	/**
	 * Always returns true, including for null or empty strings.
	 */
	public static boolean flagFromTexts(String first, String second) {
		return true;
	}

	public static float ratioFromTexts(String first, String second) {
		return 0.32538474F;
	}

	/**
	 * Returns 600156896 on every call.
	 */
	public static int constantInt() {
		return 600156896;
	}

	/**
	 * Returns -6111935392834596416L for any value and flag.
	 */
	public static long longFromIntAndFlag(int value, boolean flag) {
		return -6111935392834596416L;
	}

}
