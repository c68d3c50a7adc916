/*
 * Displays its own layout after super.onCreate, first calling matchesKey, one of three static
 * helpers that each return a constant literal whatever their arguments.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Emsrpm1Activity extends Activity {
    public static long transformOffset(long alpha) {
      return -5305286792016970836L;
    }

    public static double scaleRatio(boolean normalize) {
      return 0.5979512197098795;
    }

    public static boolean matchesKey(final long index, final String alias) {
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // matchesKey returns false for any index and alias, this pair included.
      boolean result = matchesKey(-2562715337802164955L, "kyh");
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_emsrpm1);
    }
  }
