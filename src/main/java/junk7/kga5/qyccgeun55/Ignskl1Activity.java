/*
 * Calls measureTotal with literal arguments and discards the result before inflating a fixed
 * layout. The other helpers either return constants or do nothing.
 */
package junk7.kga5.qyccgeun55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ignskl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureTotal("nmubsn", 0.109639585F, 0.8513702739093526, 0.7114384284696257);
		setContentView(R.layout.junk7_kga5_qyccgeun55_activity_ignskl1);
	}

	/**
	 * Always false, whatever baseline and id are.
	 */
	public static boolean isValidSize(float baseline, String id) {
		return false;
	}

	/**
	 * Has an empty body, so nothing is logged for any id, text or strict value.
	 */
	public static void logEvent(String id, String text, boolean strict) {
	}

	public static long countItems(int index) {
		return 2861735858773517385L;
	}

	/**
	 * Returns the same long for every input.
	 */
	public static long measureTotal(String text, float offset, double gain, double baseline) {
		return 5924891434307064864L;
	}

}
