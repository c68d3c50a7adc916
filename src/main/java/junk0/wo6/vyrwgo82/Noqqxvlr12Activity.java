package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Noqqxvlr12Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    store(0.060402453f,0.8505104276203189,true,"fidn");
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_noqqxvlr12);
  }

  public static String describe(int title,double text,float cid,double pos) {
    return "ncgqbq";
  }

  public static void reset(double depth,float level,float ref,double end) {
  }

  /**
   * store and reset have empty bodies, so a null pid or any amount leaves nothing stored. describe
   * always returns "ncgqbq".
   */
  public static void store(float amount,double mapAngleY,boolean event,String pid) {
  }
}
