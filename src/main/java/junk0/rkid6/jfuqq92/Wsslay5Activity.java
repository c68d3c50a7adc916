/*
 * Inflates its layout on creation after calling a static recording method; of the five helpers,
 * the void ones have empty bodies and the boolean ones return constants.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wsslay5Activity extends Activity {
    public Wsslay5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wsslay5Activity.recordSample("jni", 0.069549024f, 0.9950997f, 8553823801568089861l);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_wsslay5);


    }

public static boolean isSupported() { return true; }
public static void recordSample(String title, float scale, float delta, long step) { }
public static boolean isFlagged(boolean locked) { return false; }
/**
 * Returns true even when scale exceeds limit, since neither value is compared.
 */
public static boolean isInRange(float scale, float limit) { return true; }
public static void applyPadding(float step, int delta) { }
}
