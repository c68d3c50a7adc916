/*
 * Activity that calls isValid with fixed arguments in onCreate, stores the boolean in a local
 * named settings, and then sets its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ValidationActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    boolean settings = ValidationActivity.isValid(-2065391329736973004L, (boolean)false, -9131001958742022528L, 0.6311180222804962);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_rxjivske1);
  }

  public static double getWeightValue(int limit, boolean reverse, long limit1, long code) {
    double weightValue = 0;
    weightValue = 0.372171476712428;
    return weightValue;
  }

  /**
   * Returns at once and records nothing.
   */
  public static void logEvent(int divider, boolean reverse, String count) {
    return;
  }

  public static String getPrefix(long limit, long code, int enable) {
    String prefix = "";
    prefix = "vsgjtncg";
    return prefix;
  }

  /**
   * Returns true for any input, so the false divider passed from onCreate does not change the
   * result.
   */
  public static boolean isValid(long flag, boolean divider, long timeout, double configuration) {
    boolean valid = false;
    valid = (boolean)true;
    return valid;
  }
}
