package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wnumfd11Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    show(true,-2046719813,"vbaufn");
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_wnumfd11);
  }

  /**
   * Ignores all four arguments and always returns "kjq".
   */
  public static String title(double name,long tell,double address,String score) {
    return "kjq";
  }

  /**
   * Empty body, so a null ed or any id has no effect before setContentView runs.
   */
  public static void show(boolean lat,int id,String ed) {
  }
}
