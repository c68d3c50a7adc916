/*
 * Shows one screen: onCreate forwards saved state, calls scoreDoubleValue with a fixed label and
 * count, then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tkoua12Activity extends Activity {
 public static String buildText(int count, int other) { return "whtgjijdj"; }
 public static float clampFloat(float min, float max) { return 0.8282708f; }
 /**
  * Returns one double literal for any label and count, negative counts included.
  */
 public static double scoreDoubleValue(String label, int count) { return 0.0898750003094857; }
 public static long seedLong() { return 2658206715124041521L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  scoreDoubleValue("tvxpgnxu", -423385565);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_tkoua12);
 }
}
