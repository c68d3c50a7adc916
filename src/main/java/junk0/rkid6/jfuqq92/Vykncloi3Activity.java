/*
 * Shows a layout on creation after one call to a static helper; the three helpers each return a
 * literal and do no arithmetic on their parameters.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vykncloi3Activity extends Activity {
    public Vykncloi3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vykncloi3Activity.applyDelay(1473691311308051491l, false);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_vykncloi3);


    }

public static float interpolateWeight(long value, float delta, double weight, float factor) { return 0.5270482f; }
/**
 * No delay occurs here: the method returns a constant immediately.
 */
public static long applyDelay(long delta, boolean touched) { return 7117206585010417520l; }
public static int selectCode(float locked, boolean baseline) { return -852872831; }
}
