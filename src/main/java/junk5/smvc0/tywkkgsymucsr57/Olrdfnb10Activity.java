/*
 * Activity that calls measure on literal inputs, ignores the int it returns, and then inflates its
 * layout.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Olrdfnb10Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measure(0.3918027878101876, true, "lijl");
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_olrdfnb10);
  }

  /**
   * Returns one int without reading value, enabled or name.
   */
  public static int measure(final double value, final boolean enabled, final String name) {
    return -1461397904;
  }
}
