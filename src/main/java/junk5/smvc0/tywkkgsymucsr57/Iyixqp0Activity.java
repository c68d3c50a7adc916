/*
 * Activity that calls code with a literal id before inflating its layout; format, stamp and code
 * return constants, while log and reset have empty bodies.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iyixqp0Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // code ignores id and its int result is discarded, so this line changes nothing visible.
    code(-378162428);
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_iyixqp0);
  }

  /**
   * Returns one string and reads none of amount, name, seed or key, so nulls pass.
   */
  public static String format(final float amount, final String name, final long seed,
      final String key) {
    return "xehnuivud";
  }

  public static long stamp(final int id, final String name) {
    return -2553388394062571870L;
  }

  public static int code(final int id) {
    return -1809469890;
  }

  /**
   * Empty body: message is neither checked nor written anywhere.
   */
  public static void log(final String message) {
  }

  public static void reset(final int a, final int b) {
  }
}
