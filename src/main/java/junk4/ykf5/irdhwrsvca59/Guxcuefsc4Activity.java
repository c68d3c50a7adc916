/*
 * Shows one screen: onCreate forwards saved state, calls nameTextValue, then inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Guxcuefsc4Activity extends Activity {
 public static String nameTextValue() { return "ndpjo"; }
 /**
  * Returns one long literal for every mix of flags and count.
  */
 public static long stampLongValue(boolean enabled, int count, boolean flag) { return 938627576664482022L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  nameTextValue();
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_guxcuefsc4);
 }
}
