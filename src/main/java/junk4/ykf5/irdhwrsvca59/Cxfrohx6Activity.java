/*
 * Shows one screen: onCreate forwards saved state, calls clearState, whose body is empty, then
 * inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cxfrohx6Activity extends Activity {
 /**
  * Returns one float literal for any input.
  */
 public static float scaleFloatValue(String label, float scale, int count) { return 0.5307627f; }
 public static void clearState() { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  clearState();
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_cxfrohx6);
 }
}
