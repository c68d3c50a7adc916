/*
 * Shows one screen: onCreate forwards saved state, calls hashLongValue with fixed arguments, then
 * inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Prxnuw9Activity extends Activity {
 public static String describeTextValue(float width, float height, int count, String label) { return "xxfuxavhjv"; }
 /**
  * Returns one long literal for any flag, scale and label, a null label included.
  */
 public static long hashLongValue(boolean enabled, float scale, String label) { return 2954582160898205586L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  hashLongValue(false, 0.88573265f, "qbkaqjhxhy");
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_prxnuw9);
 }
}
