/*
 * On creation calls selectMode once, which returns -1375493533 for any flag, enabled and seed,
 * then sets the activity's layout; no state is kept between calls.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lbusot5Activity extends Activity {
    public static int selectMode(boolean flag, boolean enabled, int seed) {
      return -1375493533;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final int result = selectMode(true, true, -1160719595);
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_lbusot5);
    }
  }
