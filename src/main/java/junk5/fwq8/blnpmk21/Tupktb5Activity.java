/*
 * Creates the activity by calling currentTime, discarding the returned constant, then setting a
 * fixed layout; the other static methods also return fixed values or do nothing.
 */
package junk5.fwq8.blnpmk21;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tupktb5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		currentTime();
	
		setContentView(R.layout.junk5_fwq8_blnpmk21_activity_tupktb5);
	
	}

	public static String formatRange(long offset, long count){
		return "birqklw";
	}
	public static boolean isReady(){
		return false;
	}
	public static void resetTimer(int code, long base, float route){
	}
	public static double parseWeight(String value){
		return 0.0746512827607726;
	}
	/**
	 * Does not read a clock; each call returns the same negative long.
	 */
	public static long currentTime(){
		return -8246845961413764360L;
	}

}
