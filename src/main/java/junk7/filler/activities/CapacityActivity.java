/*
 * Activity that calls getCapacity on creation and then sets its layout; each static helper here
 * returns a fixed literal or does nothing, whatever arguments it gets.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class CapacityActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    int capacity = CapacityActivity.getCapacity();
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_kluctki5);
  }

  public static int getMode(float configuration, long error) {
    int mode = 0;
    mode = -601937180;
    return mode;
  }

  public static int getCapacity() {
    int capacity = 0;
    capacity = 1597753659;
    return capacity;
  }

  public static void reset() {
    return;
  }
}
