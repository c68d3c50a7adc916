/*
 * Calls verifyInput once and then sets its layout. The two helpers are constant predicates:
 * verifyInput is always true and exceedsLimit always false, for every argument.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wryhx12Activity extends Activity {
    public static boolean verifyInput(int limit, int label, String name, float gamma) {
      return true;
    }

    public static boolean exceedsLimit(float amount) {
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean result = verifyInput(-301792237, 875100625, "xwfisdqf", 0.6883109F);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_wryhx12);
    }
  }
