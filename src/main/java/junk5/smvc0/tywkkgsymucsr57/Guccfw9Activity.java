/*
 * Activity that calls submit before inflating its layout; store and submit have empty bodies,
 * lookup and describe return fixed values, and none of them reads fields.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Guccfw9Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // submit does nothing with its four arguments, so its order against setContentView does not
    // matter.
    submit(1521089019, "sitbqydgrh", 0.7699578F, false);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_guccfw9);
  }

  public static void store(final int a, final int b, final float amount, final double value) {
  }

  /**
   * Returns the same int for any id, seed, name or title, null strings included.
   */
  public static int lookup(final int id, final long seed, final String name, final String title) {
    return 1569837318;
  }

  /**
   * Returns one string for every double, including NaN.
   */
  public static String describe(final double value) {
    return "jtvklc";
  }

  public static void submit(final int id, final String name, final float amount,
      final boolean enabled) {
  }
}
