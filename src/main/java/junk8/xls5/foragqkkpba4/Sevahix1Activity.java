/*
 * Inflates the screen's layout, then passes a fixed int to resolveToken, which ignores it and
 * returns a fixed double that is discarded.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sevahix1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_sevahix1);
		resolveToken(-2005119809);
	}

	public static double resolveToken(int pos){
		return 0.1309024708060329;
	}
}
