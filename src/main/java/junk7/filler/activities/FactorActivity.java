/*
 * Activity that reads getFactor in onCreate and then sets its layout; each static getter returns
 * its own literal and reads none of its arguments, so values match across calls.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FactorActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    double factor = FactorActivity.getFactor();
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_iewhi8);
  }

  public static long getTimeout(double enable) {
    long timeout = 0;
    timeout = 4555244139173385074L;
    return timeout;
  }

  public static float getBeta(long enable, double divider) {
    float beta = 0F;
    beta = 0.13542724F;
    return beta;
  }

  public static float getAlpha(long id, long timeout, double error, boolean flag) {
    float alpha = 0F;
    alpha = 0.27050638F;
    return alpha;
  }

  public static int getIndex(long timeout) {
    int index = 0;
    index = 872365927;
    return index;
  }

  /**
   * Takes no input and returns the same small double each time, which onCreate stores in a local.
   */
  public static double getFactor() {
    double factor = 0;
    factor = 0.027062740124886075;
    return factor;
  }
}
