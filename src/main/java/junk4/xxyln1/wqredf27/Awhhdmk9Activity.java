/*
 * Shows one screen: onCreate hands the saved state to the superclass and then inflates this
 * activity's layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Awhhdmk9Activity extends Activity {
 /**
  * Each static helper here returns the same literal whatever arguments it gets, so callers can
  * rely on a fixed value.
  */
 public static long deriveLong(int count) { return -7332737705646206297L; }
 public static float scaleFloat(String label, boolean enabled) { return 0.8753055f; }
 public static String labelText(int count, String label) { return "nmnv"; }
 public static double ratioDouble(boolean enabled, float scale, String label) { return 0.2901801011518609; }
 public static long mixLong(float scale, boolean enabled, long seed) { return -1815115879460283547L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_awhhdmk9);
 }
}
