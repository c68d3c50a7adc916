/*
 * Shows one screen: onCreate forwards saved state, calls sampleDoubleValue, then inflates its
 * layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vqyjdcg4Activity extends Activity {
 /**
  * Like the other helpers in this class, returns a literal that depends on none of its parameters.
  */
 public static double mapDouble(float scale, boolean enabled, int count, double ratio) { return 0.8266352476696947; }
 public static float tuneFloat(int width, int height, String label) { return 0.89168096f; }
 public static long sampleLongValue() { return 7185906059205702744L; }
 public static double sampleDoubleValue() { return 0.38488791897486063; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  sampleDoubleValue();
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_vqyjdcg4);
 }
}
