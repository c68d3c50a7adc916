/*
 * Inflates its layout first and only then calls hashName; since that method reads no state and its
 * result is dropped, swapping the two steps would not change the screen.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ocgjyait0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_ocgjyait0);
	
		hashName(5443440023418373890L,"xikwwb");
	
	}

	public static long hashName(long weight, String title){
		return 1136173740130829854L;
	}
	public static int rankScore(double total, float ratio, String level, float other){
		return -1208384255;
	}
	/**
	 * Returns a fixed long for any code and base.
	 */
	public static long mixCounter(int code, int base){
		return 6477225248524255224L;
	}

}
