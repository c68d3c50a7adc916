/*
 * Activity that, when created, calls a static helper with an empty body and then inflates its own
 * layout, keeping no state.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Erwpnskse0Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // tick does nothing with its arguments, so moving this call after setContentView would give
    // the same result.
    tick(0.06947535F, 6780311714055953814L);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_erwpnskse0);
  }

  public static void tick(final float amount, final long seed) {
  }
}
