/*
 * Activity that calls total with three longs and a float before inflating its layout; sum, total,
 * clamp and ratioOf return constants and share no state.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yuafpl8Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // total never adds the three longs, and the int it returns is discarded, so these literals
    // influence nothing.
    total(-6992896783389918965L, 1188451498611598991L, 6743436697989280886L, 0.38398057F);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_yuafpl8);
  }

  /**
   * Returns a fixed long and never adds a to b.
   */
  public static long sum(final float a, final float b) {
    return -6297815471179176341L;
  }

  public static int total(final long a, final long b, final long c, final float amount) {
    return 1280285019;
  }

  /**
   * Returns the same negative int for any input, so clamp(5) does not give back 5.
   */
  public static int clamp(final int value) {
    return -1515286052;
  }

  public static double ratioOf(final float amount, final boolean enabled, final double value,
      final String name) {
    return 0.7820988753568494;
  }
}
