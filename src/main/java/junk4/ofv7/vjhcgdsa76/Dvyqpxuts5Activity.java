/*
 * Activity that calls computeMargin with three fixed arguments, then inflates its layout;
 * computeMargin ignores them and returns 0.3432666F, so the call affects nothing else.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dvyqpxuts5Activity extends Activity {

	public static float computeMargin(float priority, String style, float length) {
		float result = 0.3432666F;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(0.40033168F, "hcnp", 0.15848398F);
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_dvyqpxuts5);
	}

}
