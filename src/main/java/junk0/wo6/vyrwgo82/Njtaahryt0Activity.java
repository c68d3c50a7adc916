package junk0.wo6.vyrwgo82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Njtaahryt0Activity extends Activity {

  /**
   * Called when the activity is first created. This is where you should do all of your normal
   * static set up to create widgets, you should not access volatile data at this point
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    count();
    setContentView(R.layout.junk0_wo6_vyrwgo82_activity_njtaahryt0);
  }

  /**
   * Takes no input and always returns 554812392, so calling it before setContentView has no side
   * effect.
   */
  public static int count() {
    return 554812392;
  }
}
