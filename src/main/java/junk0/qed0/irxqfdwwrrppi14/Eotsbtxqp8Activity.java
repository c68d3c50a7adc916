/*
 * An activity that calls estimateRate once during creation and then sets its layout. Its four
 * static helpers are pure functions returning fixed literals: two strings, a double and a long.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eotsbtxqp8Activity extends Activity {
    public static String formatMessage(double height, String title) {
      return "dtgyhevdwp";
    }

    public static String buildTitle(float height, String offset, int y) {
      return "mntgraf";
    }

    public static double estimateRate(int baseline, int extra, float beta, double delay) {
      return 0.0407496344804672;
    }

    public static long computeDeadline(double rate, long length, float rate2, int id) {
      return -4805797255809412036L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // estimateRate returns 0.0407496344804672 for these arguments, as for any others.
      final double result = estimateRate(-878510245, 1505727, 0.6657987F, 0.5715090956272603);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_eotsbtxqp8);
    }
  }
