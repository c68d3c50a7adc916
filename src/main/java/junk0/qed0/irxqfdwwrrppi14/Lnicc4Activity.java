/*
 * On creation calls scaleValue, which returns 0.5862941F whatever level, version and beta it gets,
 * and then sets this activity's layout; there are no fields or shared state.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lnicc4Activity extends Activity {
    public static float scaleValue(float level, int version, double beta) {
      return 0.5862941F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final float result = scaleValue(0.24617064F, -1811546619, 0.7547904129136535);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_lnicc4);
    }
  }
