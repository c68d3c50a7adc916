/*
 * Calls resolveToken with a local float before inflating the screen's layout; resolveToken has an
 * empty body, so the call changes no state.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hginp6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float start = 0.58178127f;
		resolveToken(start);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_hginp6);
	}
	
	public static void resolveToken(float token){}

}
