/*
 * Calls resolveToken, which returns a fixed string that is discarded, before inflating the
 * screen's layout in onCreate.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pijsqdubo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveToken();
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_pijsqdubo0);
	}

	/**
	 * Ignores all four arguments and returns a fixed int.
	 */
	public static int selectState(float amount, int pos, int cur, int max){
		return -1031114691;
	}
	public static String resolveToken(){
		return "rbwjmek";
	}
}
