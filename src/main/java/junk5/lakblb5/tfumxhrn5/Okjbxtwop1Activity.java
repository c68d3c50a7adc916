/*
 * Activity that calls window, ignores the long it returns, then sets its layout.
 */
package junk5.lakblb5.tfumxhrn5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Okjbxtwop1Activity extends Activity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    window();
    setContentView(R.layout.junk5_lakblb5_tfumxhrn5_activity_okjbxtwop1);
  }

  /**
   * Takes no input and returns the same long every time.
   */
  public static long window() {
    return -5546005638259933322L;
  }
}
