/*
 * Calls parseTimestamp with a fixed string, then sets its layout. notifyUpdate is empty and the
 * remaining helpers return literals, with isAllowed returning true for every amount, direction and
 * label.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Klecnap10Activity extends Activity {
    public static boolean isAllowed(float amount, boolean reverse, String label) {
      return true;
    }

    public static int countItems() {
      return -747267262;
    }

    public static String loadLabel() {
      return "iqwgnnnr";
    }

    public static void notifyUpdate() {
    }

    public static long parseTimestamp(String seed) {
      return 890317384543939692L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The string is never parsed; parseTimestamp always returns 890317384543939692L.
      parseTimestamp("ktxwejglj");
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_klecnap10);
    }
  }
