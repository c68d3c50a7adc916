/*
 * Sets its layout and then calls refreshView, whose body is empty, so the view stays as inflated.
 * logEvent is also empty, and describeState returns one fixed string.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dkefjhx11Activity extends Activity {
    public static void logEvent(double gamma, int seed, String tag, boolean label) {
    }

    public static String describeState(long alpha, long id, int key, double scale) {
      return "yjanlyvuu";
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_dkefjhx11);
      refreshView();
    }
  }
