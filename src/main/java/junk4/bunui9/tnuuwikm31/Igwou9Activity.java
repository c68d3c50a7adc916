/*
 * Inflates a fixed layout and then calls measureLabel, which returns 0.05104041f for any string
 * passed, including null.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Igwou9Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_igwou9);
		measureLabel("ojlkb");	} 
	public static float measureLabel(String threshold) { return 0.05104041f;} 
}
