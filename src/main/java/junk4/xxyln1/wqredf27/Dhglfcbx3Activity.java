/*
 * Shows one screen: onCreate forwards saved state, calls buildCaption with fixed width, height and
 * flag values, then inflates the layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dhglfcbx3Activity extends Activity {
 public static String formatLabel(long seed, double ratio) { return "mxlvxlv"; }
 public static double ratioValue() { return 0.07403582192387059; }
 public static int countCode(boolean enabled) { return -1174579619; }
 public static void recordEvent(long seed, int count, boolean enabled) { }
 /**
  * Returns the same string literal for any width, height or flag, so the call in onCreate always
  * yields that literal.
  */
 public static String buildCaption(float width, float height, boolean enabled) { return "cvchdftqgb"; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  buildCaption(0.53655833f, 0.95974386f, true);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_dhglfcbx3);
 }
}
