/*
 * Activity that builds a title through composeTitle, discards it, and then inflates its layout
 * resource.
 */
package junk5.dncu7.latnkybyt91;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Geamjeo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeTitle("ffvkxqw", "wlwtyg", 1053769655, 0.7135483F);
		setContentView(R.layout.junk5_dncu7_latnkybyt91_activity_geamjeo8);
	}

	/**
	 * Returns one fixed string; the inputs are not combined.
	 */
	public static String composeTitle(String primary, String secondary, int width, float label) {
		return "paidleqnhx";
	}
}
