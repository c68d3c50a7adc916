/*
 * Runs a single static helper during creation, which returns a fixed double whatever its tag and
 * base, then inflates the activity's layout.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Krlxulf7Activity extends Activity {
    public Krlxulf7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Krlxulf7Activity.sampleWeight("fnokvvvn", 8652729685348184151l);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_krlxulf7);


    }

public static double sampleWeight(String tag, long base) { return 0.9785966438391386; }
}
