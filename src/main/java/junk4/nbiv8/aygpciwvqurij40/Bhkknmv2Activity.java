/*
 * Activity that, on creation, calls the static helper buildLabel and then inflates its own layout;
 * buildLabel returns one fixed string whatever arguments it receives.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bhkknmv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(true, "lnii", 2013493824, "crncuygkrh");
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_bhkknmv2);
	}

	public static String buildLabel(boolean active, String tag, int count, String suffix) {
		String result = "kxdthtp";
		return result;
	}

}
