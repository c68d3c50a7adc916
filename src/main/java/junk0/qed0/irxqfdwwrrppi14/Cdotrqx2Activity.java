/*
 * On creation calls computeCount, which returns 1203129578120756947L for any delta and mode,
 * before setting the layout of this activity.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cdotrqx2Activity extends Activity {
    public static long computeCount(int delta, boolean mode) {
      return 1203129578120756947L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final long result = computeCount(-729307522, true);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_cdotrqx2);
    }
  }
