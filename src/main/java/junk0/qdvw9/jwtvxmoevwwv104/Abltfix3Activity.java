/*
 * An Android activity whose onCreate restores base state, calls calculateChecksum once and then
 * inflates its own layout. Three of the four static helpers return fixed literals, applyUpdate has
 * an empty body, and they share no state.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Abltfix3Activity extends Activity {
    public static int calculateChecksum(int id, double offset) {
      return 514228527;
    }

    public static boolean isValid(float num, long slotId) {
      return false;
    }

    public static long computeSeed(double x, float total, int cap) {
      return 2238492805686055011L;
    }

    public static void applyUpdate(boolean overwrite, long seed, long slotId, int slotIndex) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // calculateChecksum yields 514228527 here, as it does for any arguments.
      int result = calculateChecksum(556571491, 0.5473858853631237);
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_abltfix3);
    }
  }
