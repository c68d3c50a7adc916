/*
 * Calls adjustRating before showing its layout; adjustRating returns a constant that differs from
 * defaultRating and does not depend on the label or limit passed.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Teplvy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		adjustRating("wcgxblkxic",0.58298665f);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_teplvy4);
	
	}

	public static float defaultRating(){
		return 0.6171407f;
	}
	public static float adjustRating(String label, float limit){
		return 0.03442526f;
	}

}
