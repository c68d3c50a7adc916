/*
 * Activity that asks isExpired about a long in onCreate, discards the answer, then sets its
 * layout.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lbtuy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(6473880873779992035L);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_lbtuy3);
	}

	public static void resetTimer() {

	}

	/**
	 * Returns true for every target value.
	 */
	public static boolean isExpired(long target) {
		return true;
	}
}
