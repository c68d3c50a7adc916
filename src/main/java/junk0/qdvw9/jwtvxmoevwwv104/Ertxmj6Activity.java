/*
 * Shows its layout and then calls computeDuration. The static helpers here read no fields and
 * depend on no arguments: four return fixed literals and recordSample does nothing.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ertxmj6Activity extends Activity {
    public static long buildToken(float cutoff, String size) {
      return -6129223403049811128L;
    }

    public static float blendLevel(float alpha, float total, long ratio, boolean scaleUp) {
      return 0.5717402F;
    }

    public static int adjustIndex(int beta) {
      return 1724463724;
    }

    public static void recordSample(final double x, double gain, float weight, final float offset) {
    }

    public static long computeDuration(float base) {
      return -7912203781123457099L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_ertxmj6);
      // Runs after setContentView, so the layout is already set; computeDuration returns
      // -7912203781123457099L for any base.
      final long result = computeDuration(0.48358363F);
    }
  }
