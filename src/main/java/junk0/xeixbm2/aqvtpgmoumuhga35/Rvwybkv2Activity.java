package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rvwybkv2Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toggle(false);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_rvwybkv2);
  }

  /**
   * Empty body, so the flag passed from onCreate has no effect either way.
   */
  public static void toggle(boolean queryOAuthAccessToken) {
  }
}
