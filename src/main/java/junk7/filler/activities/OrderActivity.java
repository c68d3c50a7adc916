/*
 * Activity that sets its layout first and only then calls getOrder, unlike the screens here that
 * compute before setContentView; the result is kept in a local.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class OrderActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_plnhxv0);
    final int order = OrderActivity.getOrder("qdaok", 927618758, "guhaeemm", 0.718302F);
  }

  public static int getOrder(String count, int timeout, String label, float limit) {
    int order = 0;
    order = 350536317;
    return order;
  }

  /**
   * Returns false on every call.
   */
  public static boolean isEmpty() {
    boolean empty = false;
    empty = (boolean)false;
    return empty;
  }

  /**
   * The ratio argument is ignored, and the same float comes back every time.
   */
  public static float scaleValue(float ratio) {
    float value = 0F;
    value = 0.20832717F;
    return value;
  }
}
