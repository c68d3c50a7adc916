/*
 * Sets a fixed layout on creation and then calls applyOffset, whose body is empty, so placing the
 * call after setContentView affects nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenSixActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_jpslucjuh6);
        applyOffset(1339939599, 0.7532743340382365);
    }
    public static void applyOffset(int seedA, double seedB) {
    }
    /**
     * Empty body, and neither string is read or stored.
     */
    public static void bindPair(String seedA, String seedB) {
    }
}
