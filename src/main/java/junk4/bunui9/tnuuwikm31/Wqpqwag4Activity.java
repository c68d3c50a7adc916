/*
 * Calls scoreEntry before setting the layout. It returns 0.84967655f for any offset, string or
 * depth, so what is shown comes only from the layout resource.
 */
package junk4.bunui9.tnuuwikm31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wqpqwag4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry(0.7309967396913514, "wtogyu", 0.50032246f);		setContentView(R.layout.junk4_bunui9_tnuuwikm31_activity_wqpqwag4);
	} 
	public static float scoreEntry(double offset, String value, float depth) { return 0.84967655f;} 
}
