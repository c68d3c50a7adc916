/*
 * Activity that calls adjust before inflating its layout; its four static helpers hold no fields
 * and none depends on another.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mhmyt5Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // adjust has an empty body, so calling it before setContentView affects neither the view nor
    // any state.
    adjust(-1907235820, 0.20857638F);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_mhmyt5);
  }

  public static void adjust(final int delta, final float amount) {
  }

  /**
   * Returns the same string for any id, including zero or a negative id.
   */
  public static String label(final int id) {
    return "nxxqpwtlvw";
  }

  public static String tag(final float value, final long seed) {
    return "rnw";
  }

  /**
   * Returns true without comparing value against min or max, so it holds even when min is greater
   * than max.
   */
  public static boolean isReady(final float value, final int count, final float min,
      final float max) {
    return true;
  }
}
