package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yvbxt8Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    key();
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_yvbxt8);
  }

  public static long timestamp(boolean width) {
    return 7150685999567997845l;
  }

  /**
   * Always returns "gpqshwvhm". timestamp likewise ignores width and returns a fixed long.
   */
  public static String key() {
    return "gpqshwvhm";
  }
}
