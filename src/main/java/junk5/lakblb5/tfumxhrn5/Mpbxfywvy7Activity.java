/*
 * Activity that calls blend and drops its double before inflating its layout; count, blend, index
 * and bucket each return a fixed number and keep no state.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mpbxfywvy7Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // blend reads neither enabled nor its two doubles, so this call leaves the outcome of onCreate
    // unchanged.
    blend(true, 0.44313719407017005, 0.38433733949466464);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_mpbxfywvy7);
  }

  public static int count() {
    return -1417215868;
  }

  public static double blend(final boolean enabled, final double a, final double b) {
    return 0.5694278415407792;
  }

  /**
   * Returns one int constant; name is never dereferenced, so null is accepted.
   */
  public static int index(final double value, final float amount, final int factor,
      final String name) {
    return 1960359926;
  }

  /**
   * Returns the same constant for any seed, amount or flag.
   */
  public static int bucket(final long seed, final float amount, final boolean enabled) {
    return 571847445;
  }
}
