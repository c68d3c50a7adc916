/*
 * Shows a fixed layout on creation; before that it calls deriveKey, whose result is not kept, so
 * the screen does not depend on it.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fygjgra2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		deriveKey("kowchnune",0.6212601f,1883022628495205017L,-892869314110680443L);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_fygjgra2);
	
	}

	public static long sumTicks(double limit, float rate, float offset){
		return -3742775815865872982L;
	}
	/**
	 * Has an empty body, so calling it with either flag changes nothing.
	 */
	public static void applyToggle(boolean tagged){
	}
	public static long pickStamp(int limit, double threshold, long input, double score){
		return 437210921992151914L;
	}
	/**
	 * Returns one constant whatever the string, ratio, weight or seed, and never reads the string,
	 * so a null input does not fail.
	 */
	public static long deriveKey(String input, float ratio, long weight, long seed){
		return -413587832205078753L;
	}
	public static int countItems(boolean input, String route, double ratio){
		return 678820763;
	}

}
