package junk0.xeixbm2.aqvtpgmoumuhga35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aqjcy9Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isBlank("knef");
    setContentView(R.layout.junk0_xeixbm2_aqvtpgmoumuhga35_activity_aqjcy9);
  }

  /**
   * accepts always returns true and matches always returns false.
   */
  public static boolean accepts(float score,int hid,boolean read) {
    return true;
  }

  public static float measure(int content,float nameString) {
    return 0.22479361f;
  }

  public static boolean matches(String name,String assetId,long library,double memoId) {
    return false;
  }

  public static boolean isEmpty(String format) {
    return true;
  }

  /**
   * isBlank returns false for any messageId, null or empty included, and isEmpty returns true for
   * any format. Neither method inspects its argument.
   */
  public static boolean isBlank(String messageId) {
    return false;
  }
}
