/*
 * Calls deriveOffset before inflating the layout. It returns one fixed long for any weight, and
 * readAlpha likewise returns a constant float, so neither result varies.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ywamorl0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveOffset(0.42010478908287086);		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_ywamorl0);
	} 
	public static long deriveOffset(double weight) { return 4947689284212362775L;} 
	public static float readAlpha() { return 0.2574495f;} 
}
