/*
 * Activity that calls getScore in onCreate, stores the float in a local named ratio, and then sets
 * its layout.
 */
package junk7.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    float ratio = getScore(false, 0.9345663F, "xmlchbr", -930988684);
    setContentView(R.layout.junk7_nqbvd7_xncms58_activity_limjqcbin4);
  }

  public static boolean isEnabled(double flag, int error, float count, String data) {
    boolean enabled = false;
    enabled = (boolean)true;
    return enabled;
  }

  /**
   * The threshold parameter is a String; getScore reads none of its parameters and returns the
   * same float each time.
   */
  public static float getScore(boolean enabled, float bias, String threshold, int status) {
    float score = 0F;
    score = 0.2334485F;
    return score;
  }

  /**
   * The local is named count1 because the parameter already uses count; the value returned is
   * negative and fixed.
   */
  public static int getCount(boolean enabled, int error, boolean id, String count) {
    int count1 = 0;
    count1 = -698538951;
    return count1;
  }

  public static String getTitle(boolean id, float count, int error, double value) {
    String title = "";
    title = "ytqunve";
    return title;
  }
}
