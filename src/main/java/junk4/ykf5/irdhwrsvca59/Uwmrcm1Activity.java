/*
 * Shows one screen: onCreate forwards saved state, calls coreInt with false and a fixed seed, then
 * inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uwmrcm1Activity extends Activity {
 public static long readLongValue() { return 4935196638902959702L; }
 public static double scaleDoubleValue(int count, String label, float scale) { return 0.8383521328822139; }
 /**
  * Returns one negative int literal for any flag and seed.
  */
 public static int coreInt(boolean enabled, long seed) { return -1575862993; }
 public static void emitNote(String label, double ratio) { }
 /**
  * Returns one float literal for any scale, count and seed.
  */
 public static float offsetFloat(float scale, int count, long seed) { return 0.8610768f; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  coreInt(false, -5949582891868147473L);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_uwmrcm1);
 }
}
