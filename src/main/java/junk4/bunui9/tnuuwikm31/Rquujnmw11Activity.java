/*
 * Sets a fixed layout, then calls readScale, which returns the same float on every call.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rquujnmw11Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_rquujnmw11);
		readScale(); } 
	public static float readScale() { return 0.1772713f;} }
