/*
 * Calls computeId on creation, ignores the returned long, then sets the activity's fixed layout.
 */
package junk7.qfkke1.lcsch105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ockqwpg12Activity extends Activity {

	/**
	 * Returns one constant for any name, weight, index and count.
	 */
	public static long computeId(String name, float weight, int index,
			int count) {
		return -4677843348773822066L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState4) {
		super.onCreate(savedInstanceState4);
		computeId("kgjcsno", 0.6713058f, 374907990, -630890505);
		setContentView(R.layout.junk7_qfkke1_lcsch105_activity_ockqwpg12);
	}

}
