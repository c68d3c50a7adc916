/*
 * Activity that calls schedule before inflating its layout; schedule has an empty body, while
 * title, sameAs and weight return constants and share no state.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oqeqee1Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // schedule neither stores nor queues anything, so this call has no later effect.
    schedule(-7000821012510286574L, 0.5533195371517973, -132513677, 0.5304626533091172);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_oqeqee1);
  }

  public static String title(final String name, final boolean enabled, final int count) {
    return "sjnl";
  }

  /**
   * Returns false even when a equals b; for example, sameAs(3, 3) is false.
   */
  public static boolean sameAs(final int a, final int b) {
    return false;
  }

  public static void schedule(final long seed, final double a, final int count, final double b) {
  }

  /**
   * Returns the same float for any seed.
   */
  public static float weight(final long seed) {
    return 0.7185891F;
  }
}
