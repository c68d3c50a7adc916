/*
 * Shows one screen: onCreate forwards saved state, queries isReady, then inflates its layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fpoifni13Activity extends Activity {
 public static long sampleLong() { return 5890231799737116092L; }
 public static double sampleDouble() { return 0.5606968294057472; }
 /**
  * Always returns false and takes no input; onCreate inflates the layout after it whatever the
  * answer.
  */
 public static boolean isReady() { return false; }
 public static long scaleLong(int count) { return -6652657798504179949L; }
 public static void publishNote(double ratio, long seed, double scale, String label) { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  isReady();
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_fpoifni13);
 }
}
