package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ddmaux2Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    level(0.8085124474440523,0.746240593864667,-20199133207494596l,false);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_ddmaux2);
  }

  /**
   * Every method here ignores its arguments and returns a fixed int, so a null or empty dids gets
   * the same result as any other.
   */
  public static int level(double percent,double present,long id,boolean channel) {
    return 1353400448;
  }

  public static int total() {
    return 1251049232;
  }

  public static int rank(String dids) {
    return -273039032;
  }
}
