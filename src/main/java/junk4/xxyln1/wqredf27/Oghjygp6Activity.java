/*
 * Shows one screen: onCreate forwards saved state, calls gaugeFloat with a fixed label, scale and
 * count, then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oghjygp6Activity extends Activity {
 public static boolean isActive() { return true; }
 public static double scoreDouble(int count, long seed, long other, boolean enabled) { return 0.7395734501704087; }
 /**
  * Returns one float literal whatever label, scale or count it receives.
  */
 public static float gaugeFloat(String label, double scale, int count) { return 0.60932636f; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  gaugeFloat("qlwpeqnn", 0.7982752509637164, 1673521193);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_oghjygp6);
 }
}
