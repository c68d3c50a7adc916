/*
 * Activity whose onCreate calls getAverage, holds the float it returns in a local variable, and
 * then sets the content view to its layout; getAverage ignores both of its arguments.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class AverageActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    final float average = AverageActivity.getAverage(-2937046196066631565L, 2138661825118858347L);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_tjwkk9);
  }

  public static float getAverage(long hash, long tag) {
    float average = 0F;
    average = 0.17038983F;
    return average;
  }
}
