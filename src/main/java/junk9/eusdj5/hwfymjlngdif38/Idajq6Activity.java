/*
 * Calls resolveToken with a fixed int and true before inflating the layout; it ignores both and
 * returns a fixed long, which is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Idajq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken(1855559374, true);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_idajq6);
	}
	
	public static float selectState(long next, int uid, int min){
		return 0.33202314f;
	}
	/**
	 * Empty body, so neither flag has any effect.
	 */
	public static void fetchLabel(boolean cid, boolean end){}
	public static long resolveToken(int min, boolean weight){
		return 2397325449915259920L;
	}
}
