/*
 * Shows one screen: onCreate forwards saved state, calls tallyInt with a fixed ratio and two
 * labels, then inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xikytxy8Activity extends Activity {
 /**
  * Returns one int literal for any ratio and labels.
  */
 public static int tallyInt(double ratio, String label, String name) { return -780874836; }
 public static String tagTextValue(float scale) { return "fjek"; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  tallyInt(0.012546095127419332, "ympg", "rygkwara");
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_xikytxy8);
 }
}
