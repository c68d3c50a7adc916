/*
 * Calls mixValue once, which returns -6603616220799464674L for any rate and anchor, and then sets
 * the layout. The class holds no fields, so nothing carries between calls.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qsrbufnl6Activity extends Activity {
    public static long mixValue(long rate, int anchor) {
      return -6603616220799464674L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final long result = mixValue(1229453300831053752L, 657308819);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_qsrbufnl6);
    }
  }
