/*
 * Calls convertToMillis before setting the layout. It returns one fixed long for any duration and
 * reads no view. isAllowed and hasCapacity return true for all inputs, a null string included.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yldcw12Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		convertToMillis(0.2319516558951532);		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_yldcw12);
	} 
	public static long convertToMillis(double duration) { return -2180547662660304762L;} 
	public static boolean isAllowed(String available) { return true;} 
	public static boolean hasCapacity(long min, int duration) { return true;} 
}
