/*
 * Shows one fixed layout on creation, after calling a static helper whose returned title is not
 * kept.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Amrvmjaf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		buildTitle(-153807611724570009L,false);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_amrvmjaf7);
	
	}

	/**
	 * Returns the same constant for every size, weight and flag.
	 */
	public static long readCount(int size, long weight, boolean tagged){
		return 62989560147506907L;
	}
	public static String buildTitle(long weight, boolean tagged){
		return "jslihkyru";
	}

}
