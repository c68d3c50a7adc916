/*
 * Sets the layout first, then calls pickPriority, which returns -327720564 for every flag
 * combination. mixSeed, readOffset and storeSample likewise ignore their inputs, returning fixed
 * longs or doing nothing.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yijjsnmux10Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_yijjsnmux10);
pickPriority(true, false);	} 
	public static long mixSeed(long offset) { return 1814473153145844054L;} 
	public static long readOffset() { return -5758960462468180586L;} 
	public static void storeSample(double first, long depth) {} 
	public static int pickPriority(boolean priority, boolean escape) { return -327720564;} 
}
