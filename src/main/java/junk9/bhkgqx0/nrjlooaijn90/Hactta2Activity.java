/*
 * Calls fetchLabel, which returns a fixed string that is discarded, and then inflates the screen's
 * layout.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hactta2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_hactta2);
	}
	
	/**
	 * Returns a fixed int for any arguments.
	 */
	public static int selectState(String amount, boolean time){
		return -888044620;
	}
	/**
	 * Ignores its four arguments and returns a fixed float.
	 */
	public static float readMarker(long para, double min, double prev, double cur){
		return 0.6361466f;
	}
	public static String fetchLabel(){
		return "sumsap";
	}
	/**
	 * Always returns true.
	 */
	public static boolean resolveToken(float time, double weight, int pos){
		return true;
	}
}
