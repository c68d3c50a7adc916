package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dyfdjbmn10Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    apply("fbmhj",0.025129497f,-2165874370520046423l);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_dyfdjbmn10);
  }

  public static String tag(boolean content,int attr) {
    return "ejcmh";
  }

  public static float ratio(long gid) {
    return 0.23808092f;
  }

  /**
   * Empty body, so any path, including null, is accepted and no state changes before the layout is
   * set.
   */
  public static void apply(String path,float data,long text) {
  }
}
