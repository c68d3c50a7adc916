/*
 * Activity that calls scoreValues once during onCreate, discards the int it returns, and then
 * inflates its layout resource.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fimsspct11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreValues("sjqhynmd", 0.8054306648506782, 0.45175021179666697, 0.743145664112369);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_fimsspct11);
	}

	/**
	 * Returns one fixed int; none of the name, ratio, gap or weight inputs is read.
	 */
	public static int scoreValues(String name, double ratio, double gap, double weight) {
		return 329746969;
	}
}
