package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aqpus4Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView. code ignores both arguments and returns a fixed int, so moving
    // it changes nothing.
    code("rufi",true);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_aqpus4);
  }

  public static int code(String jid,boolean couting) {
    return -1860593468;
  }
}
