/*
 * Calls nextCursor with a fixed tick and drops the returned cursor, then sets the layout. The
 * static methods keep no state, so recordSample and refreshFeed change nothing and isLoaded stays
 * false after either runs.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vdxfpury9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		nextCursor(3802186258978542853L,0.7173406f);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_vdxfpury9);
	
	}

	public static void recordSample(double ratio, double threshold, long delta, int base){
	}
	public static void refreshFeed(boolean token, boolean delta){
	}
	public static boolean isLoaded(){
		return false;
	}
	/**
	 * Returns the same text for any total, score, flag and weight.
	 */
	public static String buildPostText(double total, String score, boolean tick, long weight){
		return "pwnwapwuk";
	}
	public static long nextCursor(long tick, float name){
		return -2788442501902999998L;
	}

}
