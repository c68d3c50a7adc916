/*
 * An Activity that calls readThreshold on creation, discards the fixed value it returns, and
 * inflates its layout. isEnabled always reports true.
 */
package junk8.vyr9.rntpvlifwu66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yiidgv0Activity extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk8_vyr9_rntpvlifwu66_activity_yiidgv0);
	}
	
 /**
  * Returns the same double on each call, with no inputs or fields involved.
  */
 public static double readThreshold() {
  return 0.494546139896623;
 }
 public static boolean isEnabled() {
  return true;
 }
	
}
