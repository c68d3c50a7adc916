/*
 * Activity that calls setDelay with a fixed long during onCreate and then sets its layout;
 * setDelay returns at once, so the call changes no state.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DelayActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    DelayActivity.setDelay(3014494900497265944L);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_vuhhx6);
  }

  public static String getDisplayText(long error, double priority) {
    String displayText = "";
    displayText = "ampatu";
    return displayText;
  }

  /**
   * The ratio argument is ignored, and the result is the same negative long on every call.
   */
  public static long getDuration(int ratio) {
    long duration = 0;
    duration = -8134046017923509884L;
    return duration;
  }

  public static void setDelay(long hash) {
    return;
  }
}
