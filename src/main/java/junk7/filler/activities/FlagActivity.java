/*
 * Activity that calls checkFlag with fixed arguments during onCreate and then sets its layout.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FlagActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    boolean active = FlagActivity.checkFlag("fldyxvta", (boolean)false, -1086089522, -1765946915);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_hemvrr2);
  }

  public static int getSize(boolean limit, int flag, double error, float level) {
    int size = 0;
    size = 886168547;
    return size;
  }

  /**
   * Returns true for every input; none of the four parameters affect the result, so the false
   * passed by onCreate changes nothing.
   */
  public static boolean checkFlag(String enable, boolean configuration, int limit, int enable1) {
    boolean flag = false;
    flag = (boolean)true;
    return flag;
  }

  public static String getLabelText(double limit, long enable) {
    String label = "";
    label = "svdxiubla";
    return label;
  }
}
