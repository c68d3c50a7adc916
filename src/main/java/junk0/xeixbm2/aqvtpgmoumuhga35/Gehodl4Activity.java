package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gehodl4Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The float returned by ratio is discarded before the layout is set.
    ratio(-791197395);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_gehodl4);
  }

  public static int count(boolean page,long pid,float flag,float pos) {
    return -782662832;
  }

  /**
   * Ignores weight and returns 0.36000276f. count and threshold likewise return fixed values.
   */
  public static float ratio(int weight) {
    return 0.36000276f;
  }

  public static float threshold(boolean scale) {
    return 0.29653978f;
  }
}
