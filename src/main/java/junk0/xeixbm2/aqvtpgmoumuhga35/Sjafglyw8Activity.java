package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sjafglyw8Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimate(4872851687484175788l,6772996510349048206l,"ooxnbu");
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_sjafglyw8);
  }

  /**
   * Ignores both longs and checkGp and returns 0.49582613408967113. sample likewise returns a
   * fixed float.
   */
  public static double estimate(long limitedStorageQuotaBytes,long lng,String checkGp) {
    return 0.49582613408967113;
  }

  /**
   * Empty body, so payPwd and the other arguments are not kept.
   */
  public static void record(String outputImgVerificationActionQueryUrl,float total,float targetAngleXZ,String payPwd) {
  }

  public static float sample(String string,int index,long lat,boolean date) {
    return 0.7993169f;
  }
}
