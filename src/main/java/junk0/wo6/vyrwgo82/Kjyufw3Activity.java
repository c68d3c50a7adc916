package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kjyufw3Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_kjyufw3);
    // Called after the layout is set. offset ignores its inputs, so depth and height need no range
    // check.
    offset(false,0.5933534465771085,0.9052309664870939);
  }

  /**
   * offset, scale, bias and index all return constants regardless of their arguments, including a
   * null tips.
   */
  public static int offset(boolean mail,double depth,double height) {
    return 324066468;
  }

  public static double scale(int channel,double title,int lid,double component) {
    return 0.7219539642562078;
  }

  public static int bias(boolean width,boolean channel,double level) {
    return -175237191;
  }

  public static int index(float newPassword,String tips) {
    return -1090401027;
  }
}
