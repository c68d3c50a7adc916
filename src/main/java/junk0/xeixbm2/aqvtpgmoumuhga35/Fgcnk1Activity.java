package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fgcnk1Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Unlike the other activities here, onCreate calls none of the static helpers and only sets
    // the layout.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_fgcnk1);
  }

  /**
   * Empty body, so the password argument is neither stored nor written anywhere.
   */
  public static void log(String password,boolean version,float command,double persons) {
  }

  public static String category(int flags) {
    return "mocrptbh";
  }

  public static boolean enabled(long parent) {
    return true;
  }
}
