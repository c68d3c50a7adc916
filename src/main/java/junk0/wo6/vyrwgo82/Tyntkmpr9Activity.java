package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tyntkmpr9Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValid(0.25805205f,"kuprw",0.6745370715682383,573022159);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_tyntkmpr9);
  }

  /**
   * Always returns true, even for a null codeUrl or a NaN id, so it never rejects input.
   */
  public static boolean isValid(float id,String codeUrl,double mapAngleXZ,int web) {
    return true;
  }
}
