/*
 * Shows one screen: onCreate forwards saved state, calls ratioDoubleValue with fixed long and
 * double arguments, then inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rkgtt2Activity extends Activity {
 /**
  * Returns one double literal for any three longs and scale.
  */
 public static double ratioDoubleValue(long seed, long other, long count, double scale) { return 0.5615787936534476; }
 public static int spanInt(double start, double end, long from, long to) { return 1411793856; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  ratioDoubleValue(-1318274678314824977L, -7271142535051279571L, -4802383036885396666L, 0.3433560250042743);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_rkgtt2);
 }
}
