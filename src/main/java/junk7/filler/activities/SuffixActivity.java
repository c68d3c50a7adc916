/*
 * Activity that passes fixed arguments to getSuffix in onCreate, holds the returned string in a
 * local, and then sets its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SuffixActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    final String type = SuffixActivity.getSuffix(-1210900622, "jxndpdg", 0.30213153533785475, 247518726851537279L);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_vefhyptjg3);
  }

  public static double getMultiplier() {
    double multiplier = 0;
    multiplier = 0.6858692577013128;
    return multiplier;
  }

  /**
   * None of the four parameters is read; the suffix returned is one fixed string.
   */
  public static String getSuffix(int error, String error1, double tag, long threshold) {
    String suffix = "";
    suffix = "mwq";
    return suffix;
  }

  public static String getFormat(float limit, int level) {
    String format = "";
    format = "kwyoip";
    return format;
  }
}
