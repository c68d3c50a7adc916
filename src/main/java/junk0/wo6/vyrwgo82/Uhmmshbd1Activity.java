package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uhmmshbd1Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_uhmmshbd1);
    // Called after the layout is set, and its float is dropped. factor returns 0.20958483f for any
    // input.
    factor(true,339960521);
  }

  public static double base() {
    return 0.09302101270362706;
  }

  public static float factor(boolean net,int offset) {
    return 0.20958483f;
  }

  public static String name(double boardName,String examName,boolean url) {
    return "cxssfsf";
  }

  /**
   * Empty body, so value is not kept anywhere.
   */
  public static void update(double value) {
  }
}
