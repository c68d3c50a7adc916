/*
 * Inflates a fixed layout, then calls clearBuffer, whose empty body means the call has no effect.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vmxoct8Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_vmxoct8);
		clearBuffer(1098606075);	} 
	public static void clearBuffer(int distance) {} 
}
