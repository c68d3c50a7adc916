/*
 * Activity that calls push and then inflates its layout; push has an empty body, while duration
 * and span return fixed longs.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jlowbvex6Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // push records nothing, so the flag, name and count passed here leave no trace.
    push(true, "addf", 1066815033);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_jlowbvex6);
  }

  public static void push(final boolean enabled, final String name, final int count) {
  }

  public static long duration() {
    return -3305714276352630818L;
  }

  /**
   * Returns the same long for any amount, including NaN or infinity.
   */
  public static long span(final float amount) {
    return -8857168223305150334L;
  }
}
