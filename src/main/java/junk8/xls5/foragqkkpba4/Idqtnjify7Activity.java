/*
 * Inflates the screen's layout, then calls resolveToken, which takes no input and returns a fixed
 * long that onCreate discards.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Idqtnjify7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_idqtnjify7);
		resolveToken();
	}

	public static long resolveToken(){
		return 6907138834401780817L;
	}
}
