/*
 * Inflates the screen's layout, then passes a fixed string to resolveToken, which ignores it and
 * returns a fixed long.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xltxfep5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_xltxfep5);
		resolveToken("eyhjo");
	}

	public static long resolveToken(String uid){
		return 1727152666526766491L;
	}
}
