/*
 * Shows a single layout on creation and calls none of its static helpers from onCreate; each
 * helper returns a fixed literal regardless of its arguments.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ihneibfg4Activity extends Activity {
    public static int nextIndex(int limit) {
      return -1079829740;
    }

    public static int hashParams(double lambda, float cutoff, long count, long ratio) {
      return -386677229;
    }

    public static float readWeight(long value, String name) {
      return 0.486921F;
    }

    /**
     * Returns the same string for every version and target, so no float value, NaN included,
     * changes the label.
     */
    public static String formatLabel(float version, final float target) {
      return "wlkwwfp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_ihneibfg4);
    }
  }
