/*
 * Shows one screen: onCreate forwards saved state, inflates its layout, and then calls compareInt
 * with two fixed doubles and a flag.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qgckqs5Activity extends Activity {
 public static int codeInt(float scale) { return 1639087032; }
 public static void flushMetric(double ratio) { }
 /**
  * Returns one positive int literal whichever of left and right is larger, and whatever the flag
  * is.
  */
 public static int compareInt(double left, double right, boolean enabled) { return 2072034613; }
 public static int pickInt(float width, float height, long seed, int count) { return 1821008400; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_qgckqs5);
  compareInt(0.17737455054513007, 0.6182851209560167, true);
 }
}
