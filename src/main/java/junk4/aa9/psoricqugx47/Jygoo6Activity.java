/*
 * Shows its layout in onCreate, then calls scaleValue with literal arguments. Each of the four
 * static helpers returns one constant and never looks at its parameters, so results are the same
 * on every call.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jygoo6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_jygoo6);
		scaleValue(0.33734336502835016, 0.96593225f, -509519149);	} 
	public static double parseAmount(String material) { return 0.3415863920168989;} 
	public static double calculateRate(boolean max, float width, int height) { return 0.7153521751224495;} 
	public static long nextDelay(float start, boolean value, int duration) { return -3750081633077455558L;} 
	/**
	 * Returns 0.19755054f for any amount, duration or priority, including negative or NaN input.
	 */
	public static float scaleValue(double amount, float duration, int priority) { return 0.19755054f;} 
}
