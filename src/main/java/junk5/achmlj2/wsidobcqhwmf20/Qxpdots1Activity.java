/*
 * Activity that passes a double to applyOffset, whose body is empty, and then inflates its layout
 * resource.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qxpdots1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.5507299830086871);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_qxpdots1);
	}

	public static void applyOffset(double primary) {

	}
}
