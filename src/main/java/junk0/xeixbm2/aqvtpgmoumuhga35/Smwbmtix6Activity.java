package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Smwbmtix6Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_smwbmtix6);
    // check returns false for any wid and value, and its result is dropped after the layout is
    // set.
    check(-7494888500211852897l,8749472962582104176l);
  }

  public static boolean check(long wid,long value) {
    return false;
  }
}
