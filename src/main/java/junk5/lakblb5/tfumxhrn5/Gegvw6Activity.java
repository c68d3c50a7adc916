/*
 * Activity that only inflates its own layout when created; its static scale helper is
 * self-contained and is not called here.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gegvw6Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_gegvw6);
  }

  /**
   * Ignores all three arguments and returns the same float constant on every call.
   */
  public static float scale(final long amount, final int factor, final boolean enabled) {
    return 0.5314133F;
  }
}
