/*
 * Before inflating the layout, onCreate calls selectState with fixed values; selectState ignores
 * them and returns false, which is discarded.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Udpuvr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectState(0.6635616768102248, -646681885629713632L, 5649684446620405397L, -3356006307116256633L);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_udpuvr3);
	}

	public static boolean selectState(double amount, long rid, long weight, long max){
		return false;
	}
	/**
	 * Empty body; calling it has no effect.
	 */
	public static void fetchLabel(){}
	/**
	 * Ignores rid and returns a fixed double.
	 */
	public static double resolveToken(long rid){
		return 0.6396739877646699;
	}
}
