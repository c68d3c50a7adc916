/*
 * Inflates its layout on creation after calling a static bucketing helper; both helpers return
 * fixed values without reading their arguments.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vmirder4Activity extends Activity {
    public Vmirder4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vmirder4Activity.toBucket(2836998639315291478l);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_vmirder4);


    }

/**
 * Any long maps to the same negative int.
 */
public static int toBucket(long baseline) { return -2077863714; }
public static float sampleLevel(double limit, boolean ready) { return 0.7165575f; }
}
