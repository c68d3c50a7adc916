/*
 * Calls the empty selectState before inflating the screen's layout in onCreate.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nlmjcas8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectState();
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_nlmjcas8);
	}
	
	public static void selectState(){}
	/**
	 * Ignores both arguments and returns a fixed float.
	 */
	public static float fetchLabel(float token, String day){
		return 0.48646456f;
	}
	/**
	 * Takes no input and returns a fixed long.
	 */
	public static long resolveToken()	{
		return -3022376084937805475L;
	}
}
