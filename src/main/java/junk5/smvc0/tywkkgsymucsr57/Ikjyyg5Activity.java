/*
 * Activity that calls normalize on a literal and then inflates its layout; expand, normalize and
 * hash each return a constant and keep no state between calls.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ikjyyg5Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The float result is dropped, and normalize reads nothing from its input.
    normalize(0.04780968292177612);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_ikjyyg5);
  }

  public static long expand(final long seed) {
    return -4565226658686407382L;
  }

  public static float normalize(final double value) {
    return 0.21550924F;
  }

  /**
   * Returns one long whatever name, salt and key are, so different inputs never give different
   * results.
   */
  public static long hash(final String name, final int salt, final String key) {
    return -7685290543314453331L;
  }
}
