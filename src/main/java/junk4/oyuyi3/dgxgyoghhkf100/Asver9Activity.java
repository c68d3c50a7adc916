/*
 * Activity that inflates its layout and then calls applyColor; applyColor, applyStyle and
 * applyVisibility all have empty bodies, so none reads its arguments or alters any state.
 */
package junk4.oyuyi3.dgxgyoghhkf100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Asver9Activity extends Activity {

	public static void applyVisibility(boolean width) {
	}

	public static void applyStyle(long offset, float height, String category) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_oyuyi3_dgxgyoghhkf100_activity_asver9);
		applyColor(0.027230144F, "didiuwv", true, 0.84594274F);
	}

	public static void applyColor(float weight, String category, boolean ready, float score) {
	}

}
