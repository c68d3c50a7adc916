/*
 * Reads currentOffset, which returns the same fixed long each time, and then sets its layout.
 * isInRange answers false for every argument, and setEnabled has an empty body.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Upufc7Activity extends Activity {
    public static long currentOffset() {
      return -6967369755965686344L;
    }

    public static boolean isInRange(int action, boolean seed, int score, int scale) {
      return false;
    }

    public static void setEnabled(boolean cutoff) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final long result = currentOffset();
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_upufc7);
    }
  }
