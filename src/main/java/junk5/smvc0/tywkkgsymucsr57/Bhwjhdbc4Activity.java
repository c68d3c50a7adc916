/*
 * Activity that calls isValid on a literal string, ignores the answer, and inflates its layout;
 * its five static helpers either return constants or have empty bodies.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bhwjhdbc4Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isValid returns false for any name, and nothing here branches on it.
    isValid("kmvbvt");
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_bhwjhdbc4);
  }

  /**
   * Returns a fixed int without fitting value into min..max, so an inverted range is accepted.
   */
  public static int quantize(final double value, final float amount, final double min,
      final double max) {
    return 1770220676;
  }

  public static boolean isValid(final String name) {
    return false;
  }

  public static float ratio(final boolean enabled, final float amount) {
    return 0.7358881F;
  }

  /**
   * Empty body, so no argument has any effect, force included.
   */
  public static void update(final boolean enabled, final boolean force, final float min,
      final float max) {
  }

  public static int encode(final long seed, final float amount, final boolean enabled,
      final String name) {
    return 697669381;
  }
}
