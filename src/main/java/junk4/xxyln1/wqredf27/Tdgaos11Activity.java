/*
 * Shows one screen: onCreate forwards saved state, inflates its layout, then calls formatTag with
 * fixed arguments.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tdgaos11Activity extends Activity {
 public static long readTagLong() { return 8835200133767025104L; }
 public static String formatTag(double ratio, float scale, String label) { return "cihxcri"; }
 public static float normalizeFloat(float scale) { return 0.90007657f; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_tdgaos11);
  // Comes after setContentView; formatTag only returns a string literal, so this order does not
  // alter the screen.
  formatTag(0.9882565652774798, 0.69705904f, "ajut");
 }
}
