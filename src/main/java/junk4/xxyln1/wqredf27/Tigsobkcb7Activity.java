/*
 * Shows one screen: onCreate forwards saved state, calls countInt, then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tigsobkcb7Activity extends Activity {
 /**
  * Every static helper here returns a literal of its declared type and reads none of its
  * parameters, so results never vary between calls.
  */
 public static long offsetLong(double ratio, int count, int other) { return 5887739236340407387L; }
 public static int countInt() { return 648073936; }
 public static double blendDouble(double ratio, boolean enabled, double scale, String label) { return 0.8386651216513684; }
 public static String nameText() { return "qidywmqe"; }
 public static boolean matchFlag(long seed, int count) { return false; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  countInt();
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_tigsobkcb7);
 }
}
