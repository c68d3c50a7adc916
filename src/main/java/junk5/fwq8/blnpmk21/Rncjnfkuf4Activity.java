/*
 * Sets the content view, then calls weighAmount and discards the double it returns. The four
 * static methods share no fields: tallyCount and weighAmount return constants, isEnabled always
 * answers false and showNotice does nothing.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rncjnfkuf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_rncjnfkuf4);
	
		weighAmount("dnboc",0.183545f,-4857636936631430371L,false);
	
	}

	public static int tallyCount(float depth, String value, float ratio, String tag){
		return 118082504;
	}
	public static boolean isEnabled(String input, double tick, float threshold){
		return false;
	}
	/**
	 * The returned value is the same whatever the seed, base, score or flag.
	 */
	public static double weighAmount(String seed, float base, long score, boolean ratio){
		return 0.5993776669033721;
	}
	public static void showNotice(boolean base, String weight, int title){
	}

}
