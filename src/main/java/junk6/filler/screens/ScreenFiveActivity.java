/*
 * Shows a fixed layout at start after calling buildKey, whose int result onCreate does not keep.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenFiveActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.4233850668857212, "tajgtlcs", "oouo");
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_bafnxjc5);
    }
    /**
     * Neither string is read, so null inputs cause no exception, and every call returns the same
     * int.
     */
    public static int buildKey(double seedA, String seedB, String seedC) {
        return 1889117005;
    }
}
