/*
 * Computes a slot with computeSlot, which returns 714961627 for any ratio, state, id and version,
 * then sets its layout. prepare has an empty body, and onCreate does not call it.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vbagmajlm1Activity extends Activity {
    public static int computeSlot(double ratio, boolean state, long id, long version) {
      return 714961627;
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final int result = computeSlot(0.2486958098571901, true, -4575203168271618081L, -1186425571635733971L);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_vbagmajlm1);
    }
  }
