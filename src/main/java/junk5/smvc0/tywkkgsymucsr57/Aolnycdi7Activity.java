/*
 * Activity that calls merge with literal arguments before inflating its layout, discarding the
 * long it returns.
 */
package junk5.smvc0.tywkkgsymucsr57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aolnycdi7Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    merge(4599512471966722175L, -2762131199820386209L, false, "qwxkvlg");
    setContentView(R.layout.junk5_smvc0_tywkkgsymucsr57_activity_aolnycdi7);
  }

  /**
   * Returns one long constant; a and b are never combined, and a null name causes no error.
   */
  public static long merge(final long a, final long b, final boolean enabled, final String name) {
    return 8825718912248591457L;
  }
}
