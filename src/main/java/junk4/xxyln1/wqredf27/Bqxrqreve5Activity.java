/*
 * Shows one screen by inflating its layout in onCreate, after calling logTag, whose body is empty.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bqxrqreve5Activity extends Activity {
 public static void logTag(String tag) { }
 public static void applyMetrics(double ratio, float width, float height, int count) { }
 /**
  * Returns the same long literal for any count, including zero or negative values.
  */
 public static long tickLong(int count) { return 4617018422786986310L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  logTag("nirg");
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_bqxrqreve5);
 }
}
