/*
 * Activity that calls getOffset and then sets its layout; getOffset and measureSpan each return a
 * fixed float, and the value returned here is not used.
 */
package junk2.krur8.cvvkhqdk42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wmgxyqvuj0Activity extends Activity {

	public static float measureSpan(double value, float size, String tag) {
		 return 0.5893411f;
	}
	public static float getOffset() {
		 return 0.7170732f;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk2_krur8_cvvkhqdk42_activity_wmgxyqvuj0);
	}

}
