package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gjsprm5Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deadline(0.6515461f,-1865056795);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_gjsprm5);
  }

  /**
   * Returns the same negative long for any grade or score. token and summary return fixed strings.
   */
  public static long deadline(float grade,int score) {
    return -2311845794158611784l;
  }

  public static String token(long sort) {
    return "nhd";
  }

  public static String summary(float queryUrl,boolean tid,float rev) {
    return "gcneafyk";
  }
}
