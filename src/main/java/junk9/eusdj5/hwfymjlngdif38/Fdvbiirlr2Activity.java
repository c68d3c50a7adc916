/*
 * Calls readMarker with a fixed long before inflating the screen's layout; readMarker ignores it
 * and returns a fixed long that is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fdvbiirlr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readMarker(1558754600772810604L);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_fdvbiirlr2);
	}
	
	/**
	 * Returns a fixed float for any arguments.
	 */
	public static float selectState(String amount, boolean max){
		return 0.16333461f;
	}
	public static long readMarker(long time){
		return 2327822904911910163L;
	}
	/**
	 * Empty body; a call does nothing.
	 */
	public static void fetchLabel(){}
	public static float resolveToken(boolean cid, boolean min, int end){
		return 0.3850826f;
	}
}
