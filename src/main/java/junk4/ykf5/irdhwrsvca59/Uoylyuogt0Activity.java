/*
 * Shows one screen: onCreate forwards saved state, calls captionText with fixed arguments, then
 * inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uoylyuogt0Activity extends Activity {
 /**
  * Returns one string literal for any seed, label and scale.
  */
 public static String captionText(long seed, String label, float scale) { return "ljnhvbjdtm"; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  captionText(-264321879189822L, "nodl", 0.7806234f);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_uoylyuogt0);
 }
}
