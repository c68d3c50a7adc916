/*
 * Activity that reads getRatio in onCreate and then sets its layout; every other static member
 * either returns a fixed literal or returns at once, and none of them read their parameters.
 */
package junk7.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class RatioActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    final double ratio = RatioActivity.getRatio();
    setContentView(R.layout.junk7_nqbvd7_xncms58_activity_jphgyiyoa2);
  }

  public static void applyConfig(String config, boolean flag, long settings, double threshold) {
    return;
  }

  /**
   * Reports false for every combination of status, flags and result.
   */
  public static boolean isReady(int status, int flags, int result) {
    boolean ready = false;
    ready = (boolean)false;
    return ready;
  }

  public static float getWeight() {
    float weight = 0F;
    weight = 0.3524927F;
    return weight;
  }

  public static String getLabel() {
    String label = "";
    label = "dnwknbiwat";
    return label;
  }

  public static double getRatio() {
    double ratio = 0;
    ratio = 0.25450272533371143;
    return ratio;
  }
}
