/*
 * Calls selectIndex before inflating the layout. That helper returns 589434737 for any value and
 * quantity, so it affects neither the screen nor later calls.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Srdrlet8Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
selectIndex(0.6921136142518284, 7250283064497793907L);		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_srdrlet8);
	} 
	public static int selectIndex(double value, long quantity) { return 589434737;} 
}
