/*
 * Shows one screen: onCreate forwards saved state, calls readLong with a fixed count, then
 * inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gmajhnt7Activity extends Activity {
 public static String labelTextValue() { return "djs"; }
 /**
  * Returns the same negative long literal for any count.
  */
 public static long readLong(int count) { return -1160487122325835013L; }
 public static float gaugeFloatValue(boolean enabled) { return 0.5239539f; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  readLong(964337060);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_gmajhnt7);
 }
}
