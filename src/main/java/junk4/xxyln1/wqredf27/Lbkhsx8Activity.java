/*
 * Shows one screen: onCreate forwards saved state, calls weighDouble with a fixed label and scale,
 * then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lbkhsx8Activity extends Activity {
 /**
  * Yields one double literal for any label or scale, a null label included, since neither argument
  * is read.
  */
 public static double weighDouble(String label, float scale) { return 0.6437140045407065; }
 public static long sumLong(float scale) { return 715764312254477891L; }
 public static float rankFloat(String label, String name, boolean enabled, boolean flag) { return 0.8270069f; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  weighDouble("xpbpw", 0.91543514f);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_lbkhsx8);
 }
}
