/*
 * Shows one screen: onCreate forwards saved state, inflates its layout, and only then calls
 * readLong.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Moryohr0Activity extends Activity {
 public static boolean isEnabled() { return false; }
 /**
  * Returns true for any limit, including NaN or negative values, because the argument is never
  * compared.
  */
 public static boolean isAbove(double limit) { return true; }
 public static long readLong() { return 957540753600178197L; }
 public static void logSample(double ratio, double scale, String label, int count) { }
 public static void resetState() { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_moryohr0);
  readLong();
 }
}
