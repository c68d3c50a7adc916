package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kbmkrot5Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    score(0.874701675249332,0.16411692f);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_kbmkrot5);
  }

  /**
   * Returns -910935409 whatever value and weight are, NaN or infinity included. The result is
   * discarded in onCreate.
   */
  public static int score(double value,float weight) {
    return -910935409;
  }
}
