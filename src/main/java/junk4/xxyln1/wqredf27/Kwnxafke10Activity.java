/*
 * Shows one screen: onCreate forwards saved state, calls pickColor with fixed arguments, then
 * inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kwnxafke10Activity extends Activity {
 public static float measureFloat(boolean enabled, String label, float scale) { return 0.056381702f; }
 public static boolean checkFlag(String label, int count, long seed, float scale) { return false; }
 /**
  * Returns one int literal for every combination of the three flags and the scale.
  */
 public static int pickColor(boolean enabled, boolean flag, float scale, boolean other) { return -7163304; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  pickColor(true, false, 0.49288517f, false);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_kwnxafke10);
 }
}
