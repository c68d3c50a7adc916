package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xmxtyntm6Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    stamp(0.4763434f,1909966801977595390l);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_xmxtyntm6);
  }

  /**
   * Returns the same long for any total or cellName, so no overflow or sign handling is involved.
   */
  public static long stamp(float total,long cellName) {
    return 8717532132092808358l;
  }
}
