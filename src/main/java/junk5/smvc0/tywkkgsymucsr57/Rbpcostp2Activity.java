/*
 * Activity that calls delay with a literal count, drops the long it returns, and inflates its
 * layout; score is a second helper that also returns a constant.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rbpcostp2Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // delay neither waits nor blocks; it returns at once with a fixed long.
    delay(1482243351);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_rbpcostp2);
  }

  /**
   * Returns one int for every combination of its four arguments.
   */
  public static int score(final String name, final long seed, final boolean enabled,
      final float amount) {
    return -1316200899;
  }

  public static long delay(final int count) {
    return -4807251673273865606L;
  }
}
