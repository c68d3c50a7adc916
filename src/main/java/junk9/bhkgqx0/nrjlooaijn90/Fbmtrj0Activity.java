/*
 * Inflates the screen's layout, then calls fetchLabel, which takes no input and returns a fixed
 * int that onCreate discards.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fbmtrj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_fbmtrj0);
		fetchLabel();
	}
	
	/**
	 * Returns a fixed string regardless of both arguments.
	 */
	public static String selectState(long lng, boolean uid){
		return "cwjf";
	}
	/**
	 * Ignores all four arguments and returns a fixed string.
	 */
	public static String readMarker(float prev, boolean uid, long current, float tag){
		return "isgxxcmemm";
	}
	public static int fetchLabel(){
		return -166476639;
	}
	public static long resolveToken(long lng){
		return 101228221403964446L;
	}
}
