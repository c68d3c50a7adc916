package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aknop7Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_aknop7);
    // Runs after setContentView. code ignores its key and the result is dropped, so moving this
    // call changes nothing.
    code(-1040701509873144864l);
  }

  /**
   * Returns 668095788 for any key. weight and label likewise ignore their arguments and return
   * fixed values.
   */
  public static int code(long key) {
    return 668095788;
  }

  public static double weight(long total, long cid, int chapter, String openId) {
    return 0.8963903355250618;
  }

  public static String label() {
    return "ousmyhpew";
  }
}
