/*
 * Builds a path with buildPath during creation and then sets its layout. handleInput is empty,
 * while pickIndex, readScale and buildPath each return one literal.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xobxrgb0Activity extends Activity {
    public static void handleInput(double gain, boolean size, boolean depth) {
    }

    public static int pickIndex(boolean result, int base, String name, int alpha) {
      return 1763309712;
    }

    public static float readScale() {
      return 0.79181266F;
    }

    public static String buildPath(float headline, int offset, String title) {
      return "fyrj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // buildPath returns the same short string for any headline, offset and title, so these
      // arguments do not shape the result.
      final String result = buildPath(0.60380167F, -1924300875, "yripnf");
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_xobxrgb0);
    }
  }
