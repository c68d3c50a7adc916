/*
 * Activity that calls isActive, ignores its answer, then inflates its layout; caption, epoch,
 * check and isActive return constants, and emit has an empty body.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rthqammq3Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isActive returns false, but nothing here branches on the result.
    isActive();
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_rthqammq3);
  }

  public static String caption(final float amount, final boolean enabled, final float min,
      final int count) {
    return "onylgd";
  }

  /**
   * Empty body, so value is passed on nowhere.
   */
  public static void emit(final double value) {
  }

  public static long epoch() {
    return 3580604698740903728L;
  }

  /**
   * Returns true without comparing value to limit, so check(5.0, 0f, "x", 1.0) is also true.
   */
  public static boolean check(final double value, final float amount, final String name,
      final double limit) {
    return true;
  }

  public static boolean isActive() {
    return false;
  }
}
