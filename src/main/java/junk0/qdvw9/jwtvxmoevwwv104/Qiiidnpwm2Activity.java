/*
 * An activity that, on creation, compares two fixed names through compareNames and then sets its
 * layout. Its five static helpers are pure: each returns one literal and reads no state.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qiiidnpwm2Activity extends Activity {
    public static int resolveLimit(int seed, boolean state) {
      return -246206566;
    }

    public static long measureSpan(float total, boolean verbose, int beta) {
      return -206771263563570161L;
    }

    public static boolean compareNames(String id, String alias) {
      return false;
    }

    public static double weightValue(double limit, long weight, double ratio) {
      return 0.17088175718043808;
    }

    public static double interpolateValue(double num, double ratio, int scale) {
      return 0.010281828288529082;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // compareNames yields false here and for any other pair of strings, null included, as its
      // body never touches them.
      boolean result = compareNames("aomphfwli", "lllf");
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_qiiidnpwm2);
    }
  }
