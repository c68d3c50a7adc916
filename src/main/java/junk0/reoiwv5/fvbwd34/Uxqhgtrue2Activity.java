/*
 * Calls its single static helper during creation and then shows its layout; the helper returns a
 * fixed long without using its three floats or its string.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uxqhgtrue2Activity extends Activity {
    public Uxqhgtrue2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uxqhgtrue2Activity.mixChannels(0.6472074f, 0.16682136f, 0.8970811f, "putrknwog");
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_uxqhgtrue2);


    }

public static long mixChannels(float min, float baseline, float value, String title) { return 1804974183963450135l; }
}
