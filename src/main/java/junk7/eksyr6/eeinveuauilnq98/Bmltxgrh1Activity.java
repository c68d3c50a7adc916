/*
 * An activity that inflates one fixed layout in onCreate. Its static helpers return constants and
 * read no input.
 */
package junk7.eksyr6.eeinveuauilnq98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bmltxgrh1Activity extends Activity {
/**
 * Returns the same long for any arguments, since no parameter is read.
 */
public static long getFixedSeed(boolean conditionFlag, boolean passthru, long base, double jitter) {
    return 6804400566788169385L;
}

public static boolean isReady() {
    return true;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not kept, so this call has no effect on the layout step that follows.
    isReady();
    setContentView(R.layout.junk7_eksyr6_eeinveuauilnq98_activity_bmltxgrh1);
    }
}
