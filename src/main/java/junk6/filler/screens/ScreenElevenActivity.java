/*
 * Sets a fixed layout on creation and calls no helper; the two string builders return literals and
 * the two void methods have empty bodies, so calling them leaves no trace.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenElevenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_hipefber11);
    }
    public static String formatLabel(float seedA, float seedB, boolean seedC, boolean seedD) {
        return "wwetiod";
    }
    public static String describeStatus(int seedA, float seedB) {
        return "qnprmbrm";
    }
    public static void noteDelay(float seedA) {
    }
    public static void logMessage(String seedA) {
    }
}
