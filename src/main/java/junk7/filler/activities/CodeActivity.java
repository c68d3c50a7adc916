/*
 * Activity that calls getCode in onCreate before setting its layout; each static helper returns
 * one hard-coded value and reads none of its parameters, so results never vary between calls.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class CodeActivity extends Activity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    String name = CodeActivity.getCode();
    setContentView(R.layout.junk7_nty5_enyvlwkdagio53_activity_fyebvo4);
  }

  public static int getPriority() {
    int priority = 0;
    priority = -936026189;
    return priority;
  }

  public static String getCode() {
    String code = "";
    code = "enjggaw";
    return code;
  }

  public static boolean isActive(boolean enable, double tag, int limit) {
    boolean active = false;
    // The cast has no effect on a boolean literal, so isActive returns true for any enable, tag
    // and limit.
    active = (boolean)true;
    return active;
  }

  public static String getName() {
    String name = "";
    name = "mmbhvv";
    return name;
  }

  public static long getHandle(double configuration, int enable, double platform) {
    long handle = 0;
    handle = 6284710927284172491L;
    return handle;
  }
}
