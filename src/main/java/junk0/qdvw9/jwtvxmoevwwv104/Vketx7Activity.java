/*
 * Sets its layout and then reads readRatio. applyFilter is empty, and the other three static
 * helpers each return one literal, independent of their arguments.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vketx7Activity extends Activity {
    public static void applyFilter(boolean refresh, int anchor) {
    }

    public static long deriveKey(float index, long cutoff, String version) {
      return -8078436750739346381L;
    }

    public static String buildDescriptor(int baseline, int y, double bias, double ratio) {
      return "shoh";
    }

    public static float readRatio() {
      return 0.50627023F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_vketx7);
      // Evaluated after the layout is set; readRatio returns 0.50627023F on every call.
      final float result = readRatio();
    }
  }
