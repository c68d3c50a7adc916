/*
 * Activity that inflates its layout and then calls buildSuffix, which returns one fixed string for
 * any name, temp and source, leaving the activity's state untouched.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gitun7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_gitun7);
		buildSuffix("htnfq", 0.6041999F, 0.0073485374F);
	}

	public static String buildSuffix(String name, float temp, float source) {
		String result = "cct";
		return result;
	}

}
