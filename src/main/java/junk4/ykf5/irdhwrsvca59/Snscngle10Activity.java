/*
 * Shows one screen: onCreate forwards saved state, inflates its layout, then calls resetCounters,
 * whose body is empty.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Snscngle10Activity extends Activity {
 public static void resetCounters() { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_snscngle10);
  resetCounters();
 }
}
