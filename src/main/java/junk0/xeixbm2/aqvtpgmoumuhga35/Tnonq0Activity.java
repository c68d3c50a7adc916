package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tnonq0Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    exponent(-1949873656,2083631057345337761l,-1008116115);
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_tnonq0);
  }

  /**
   * Returns 0.596870619495942 whatever code, id and pass are. gain, baseline and formatLabel also
   * return constants.
   */
  public static double exponent(int code,long id,int pass) {
    return 0.596870619495942;
  }

  /**
   * Empty body, so nothing depends on calling it first.
   */
  public static void prepare() {
  }

  public static float gain(long type,String lat) {
    return 0.13071084f;
  }

  public static float baseline() {
    return 0.83379364f;
  }

  public static String formatLabel(float share,int b,int height) {
    return "viokmicu";
  }
}
