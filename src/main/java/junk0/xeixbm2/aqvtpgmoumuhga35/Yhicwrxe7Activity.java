package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yhicwrxe7Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    opacity(1600673681,"plin");
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_yhicwrxe7);
  }

  public static float scaleFactor(float ghashKey) {
    return 0.66956687f;
  }

  /**
   * Returns 0.3656144f for any key and address, including null. The call in onCreate discards it.
   */
  public static float opacity(int key,String address) {
    return 0.3656144f;
  }

  /**
   * Returns a fixed negative long.
   */
  public static long interval() {
    return -3498996870278576294l;
  }
}
