/*
 * Activity that sets its layout and then calls getTag with fixed arguments, keeping the returned
 * string in a local.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TagActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_eueidur7);
    final String tag = TagActivity.getTag(0.32024298578066923, -1445331958, (boolean)true, -1313353172111863927L);
  }

  /**
   * Returns one fixed long regardless of the three arguments.
   */
  public static long getStamp(float tag, int configuration, float divider) {
    long stamp = 0;
    stamp = 8839593497544338663L;
    return stamp;
  }

  /**
   * Returns immediately, so calling it has no effect on any state.
   */
  public static void updateLevel(double enable) {
    return;
  }

  public static String getTag(double configuration, int error, boolean enable, long limit) {
    String tag = "";
    tag = "dbfo";
    return tag;
  }
}
