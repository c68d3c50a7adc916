package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Slbbee3Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the layout is set here. measure, adjust and isReady are not called from onCreate.
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_slbbee3);
  }

  public static double measure(boolean scoreA,String scoreB) {
    return 0.8476680282874104;
  }

  public static void adjust(float user,float display,double location) {
  }

  /**
   * Always returns true, so it cannot report a not-ready state.
   */
  public static boolean isReady() {
    return true;
  }
}
