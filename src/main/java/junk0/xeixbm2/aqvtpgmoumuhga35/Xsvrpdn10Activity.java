package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xsvrpdn10Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rate();
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_xsvrpdn10);
  }

  public static String caption(int options,double limit,boolean userID,long order) {
    return "lrkodtgiie";
  }

  /**
   * Ignores a null mobile or any dx and returns a fixed long.
   */
  public static long window(double dx,double out,int nid,String mobile) {
    return 376028295065287033l;
  }

  public static int size(long id) {
    return -247455463;
  }

  /**
   * Takes no input and returns 0.25543236735270436, so calling it before setContentView changes no
   * state.
   */
  public static double rate() {
    return 0.25543236735270436;
  }
}
