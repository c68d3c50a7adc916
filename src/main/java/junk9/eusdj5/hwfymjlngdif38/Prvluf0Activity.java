/*
 * Calls fetchLabel, which takes no input and returns a fixed double that is discarded, then
 * inflates the screen's layout.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Prvluf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_prvluf0);
	}
	
	/**
	 * Always returns true.
	 */
	public static boolean selectState(double speed, long time){
		return true;
	}
	public static int readMarker(){
		return 1431399239;
	}
	public static double fetchLabel(){
		return 0.19858014056969164;
	}
	/**
	 * Returns a fixed float regardless of next and tag.
	 */
	public static float loadFlag(int next, String tag){
		return 0.56132203f;
	}
	/**
	 * Returns a fixed long for any arguments.
	 */
	public static long resolveToken(long tag, long cur, float para){
		return 8816359568958219650L;
	}
}
