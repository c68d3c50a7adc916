/*
 * Shows one screen: onCreate forwards saved state, calls describeText with fixed numeric
 * arguments, then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rlnvx2Activity extends Activity {
 /**
  * Returns one string literal for any seed, scale and counts.
  */
 public static String describeText(long seed, float scale, int count, int other) { return "bwpx"; }
 public static void noteValue(float scale) { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  describeText(8404127534958542745L, 0.8802165f, 1487190873, -889135730);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_rlnvx2);
 }
}
