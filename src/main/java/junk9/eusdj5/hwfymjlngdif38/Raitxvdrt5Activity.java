/*
 * Calls resolveToken with fixed strings, a flag and an int before inflating the layout; it ignores
 * them and returns a fixed int that is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Raitxvdrt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken("votdxoaq", true, "aoqkkgctaf", -1094307556);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_raitxvdrt5);
	}
	
	public static long selectState(int first){
		return 5624313829414386930L;
	}
	/**
	 * Empty body; calling it does nothing.
	 */
	public static void fetchLabel(){}
	public static int resolveToken(String time, boolean rid, String tag, int max){
		return 1152476865;
	}
}
