/*
 * Activity that sets its layout and then calls rate with a literal name and two longs, ignoring
 * the returned float; both helpers return constants.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jdjbbiq2Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_jdjbbiq2);
    // The result of rate is discarded and it reads none of its arguments, so the string and longs
    // here change nothing.
    rate("odiqradosc", -268319747494803800L, -681969288301175314L);
  }

  public static float rate(final String name, final long seed, final long salt) {
    return 0.30572045F;
  }

  /**
   * Returns a fixed float whatever base, step, amount and enabled are.
   */
  public static float offset(final int base, final boolean enabled, final int step,
      final float amount) {
    return 0.5042535F;
  }
}
