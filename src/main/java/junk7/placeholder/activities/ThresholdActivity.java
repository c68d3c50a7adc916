/*
 * Activity whose onCreate only sets its layout; its static helpers take various inputs but each
 * returns its own hard-coded value, and resetState returns immediately without touching state.
 */
package junk7.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ThresholdActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_nqbvd7_xncms58_activity_skflja1);
  }

  public static double getDelta(String settings, int error, boolean flag, double indicator) {
    double delta = 0;
    delta = 0.2748888730608757;
    return delta;
  }

  public static double getRate(boolean error) {
    double rate = 0;
    rate = 0.6243187624444216;
    return rate;
  }

  public static void resetState(double indicator, boolean count, double delta) {
    return;
  }

  /**
   * Returns a negative int for any adjustment value.
   */
  public static int getLimit(float adjustment) {
    int limit = 0;
    limit = -159786630;
    return limit;
  }

  /**
   * Returns the same double whatever error and status are.
   */
  public static double getThreshold(float error, boolean status) {
    double threshold = 0;
    threshold = 0.0975054897777925;
    return threshold;
  }
}
