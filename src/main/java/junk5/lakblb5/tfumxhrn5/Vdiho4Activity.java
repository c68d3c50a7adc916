/*
 * Activity that inflates its layout and then calls accepts, dropping the boolean; each of its four
 * static helpers returns a fixed value.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vdiho4Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_vdiho4);
    // accepts returns false for any code and name, so this call decides nothing.
    accepts(803946918, "uobfu");
  }

  public static boolean accepts(final int code, final String name) {
    return false;
  }

  /**
   * Always false; no setting is consulted.
   */
  public static boolean isEnabled() {
    return false;
  }

  /**
   * Returns one int whatever a, seed, b and c hold; no arithmetic is done on them, so nothing can
   * overflow.
   */
  public static int mix(final int a, final long seed, final int b, final int c) {
    return -125193118;
  }

  /**
   * Always true regardless of any view state.
   */
  public static boolean isVisible() {
    return true;
  }
}
