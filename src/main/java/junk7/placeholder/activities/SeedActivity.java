/*
 * Activity whose onCreate only sets its layout; none of the static helpers are called there, and
 * each returns a fixed literal or, for applyRatio, does nothing.
 */
package junk7.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SeedActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_nqbvd7_xncms58_activity_icwjwemas3);
  }

  public static long getOffsetId(long seed) {
    long id = 0;
    id = 6348983215120993963L;
    return id;
  }

  /**
   * The body is empty, so no argument has any effect.
   */
  public static void applyRatio(double scale, long seed, String data, double value) {
  }

  public static double getScaleFactor(long seed, int flag) {
    double ratio = 0;
    ratio = 0.5182722989404591;
    return ratio;
  }

  public static long getSeedValue(double bias, long seed, long indicator, boolean compute) {
    long seedValue = 0;
    seedValue = -8328346758972575085L;
    return seedValue;
  }
}
