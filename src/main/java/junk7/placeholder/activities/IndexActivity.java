/*
 * Activity that calls computeIndex with fixed arguments during onCreate, drops the int result, and
 * then sets its layout; computeIndex returns one literal regardless of input.
 */
package junk7.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IndexActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex("qomgta", -506319408, -5245300244529669444L);
    setContentView(R.layout.junk7_nqbvd7_xncms58_activity_ltfmss0);
  }

  public static int computeIndex(String settings, int enabled, long status) {
    int index = 0;
    index = 781969112;
    return index;
  }
}
