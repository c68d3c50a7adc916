/*
 * Shows one screen: onCreate forwards saved state, calls tagText with a fixed label, flag and
 * scale, then inflates its layout.
 */
package junk4.ykf5.irdhwrsvca59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mgqfod3Activity extends Activity {
 /**
  * Always returns false, whatever seed, label or scale is given.
  */
 public static boolean isReady2(long seed, String label, float scale) { return false; }
 public static String tagText(String label, boolean enabled, float scale) { return "rii"; }
 public static void logEvent(int count, int other, float scale) { }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  tagText("mydbsv", false, 0.28195578f);
  setContentView(R.layout.junk4_ykf5_irdhwrsvca59_activity_mgqfod3);
 }
}
