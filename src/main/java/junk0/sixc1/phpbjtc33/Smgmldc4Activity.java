/*
 * Shows one fixed layout screen after calling clearEraser, whose body is empty. eraserIndex and
 * eraserRadius return constants, and eraserRadius ignores its flag, ratio and seed.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Smgmldc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call precedes setContentView, yet has no effect, since clearEraser does nothing.
        clearEraser();
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_smgmldc4);
    }

    public static int eraserIndex() {
        return -194064593;
    }

    public static void clearEraser() {

    }

    public static double eraserRadius(boolean flag, float ratio, long seed) {
        return 0.9514130667541946d;
    }
}
