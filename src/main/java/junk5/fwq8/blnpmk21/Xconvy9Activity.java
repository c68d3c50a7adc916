/*
 * Sets the layout, then calls scaleFactor and ignores its result; every static method here returns
 * a constant or, for logEvent, does nothing.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xconvy9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_xconvy9);
	
		scaleFactor(2040455350);
	
	}

	public static float readRate(String input){
		return 0.36117947f;
	}
	public static String labelFor(int value){
		return "oswnj";
	}
	public static float scaleFactor(int input){
		return 0.70136344f;
	}
	/**
	 * Ignores its input, so a null string is accepted.
	 */
	public static void logEvent(String input){
	}

}
