/*
 * Calls resolveToken with a fixed int and discards its fixed return value, then inflates the
 * screen's layout.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Driefs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken(-1508027237);
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_driefs4);
	}
	
	/**
	 * Takes no input and returns a fixed float.
	 */
	public static float selectState(){
		return 0.9685028f;
	}
	/**
	 * Returns a fixed string for any lng.
	 */
	public static String fetchLabel(double lng){
		return "efouxavnr";
	}
	public static int resolveToken(int next){
		return 2082053240;
	}
}
