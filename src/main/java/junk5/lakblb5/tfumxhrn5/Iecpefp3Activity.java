/*
 * Activity that inflates its layout and then calls weigh, discarding the result; weigh and seed
 * each return a fixed constant and share no state.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iecpefp3Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_iecpefp3);
    // The returned double is dropped, and weigh reads none of its arguments, so the call has no
    // effect on the screen just set.
    weigh(0.21142356175430044, false, -518981613, 2639646296117836904L);
  }

  /**
   * Returns one constant whatever value, enabled, factor and seed hold, including negative or NaN
   * inputs.
   */
  public static double weigh(final double value, final boolean enabled, final int factor,
      final long seed) {
    return 0.35212665293451617;
  }

  public static long seed() {
    return -6155745890944369267L;
  }
}
