/*
 * Calls resolveToken with fixed arguments before inflating the layout; resolveToken ignores them
 * and returns a fixed double, which is discarded.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yojlg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken("sxgukr", 0.21058334161838832, "ongoalj");
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_yojlg4);
	}

	/**
	 * Returns a fixed int whatever its arguments.
	 */
	public static int selectState(int start, boolean split, float amount){
		return 1356981073;
	}
	public static void readMarker(boolean split){}
	/**
	 * Returns a fixed int regardless of map.
	 */
	public static int fetchLabel(String map){
		return 1793686485;
	}
	public static double resolveToken(String data, double token, String pos){
		return 0.5620507705089615;
	}
}
