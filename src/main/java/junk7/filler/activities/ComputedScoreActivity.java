/*
 * Activity whose onCreate passes fixed arguments to computeScore, keeps the double it returns in a
 * local, and then sets its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ComputedScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    double score = ComputedScoreActivity.computeScore(4856865204270087623L, "qivdljrnen", (boolean)true);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_lgiamge10);
  }

  public static void saveValues(double error, double label, boolean timeout) {
    return;
  }

  /**
   * Returns the same literal for any limit, code or size, since none of the parameters are read.
   */
  public static double computeScore(long limit, String code, boolean size) {
    double score = 0;
    score = 0.30883362364497524;
    return score;
  }

  public static void notifyUser(String status, boolean message, long limit, String status1) {
    return;
  }

  public static void clearAll() {
    return;
  }
}
