/*
 * Shows a fixed layout on start after calling publishNote, an empty static method that neither
 * reads its arguments nor stores anything.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScreenThreeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishNote(0.8933652F, "ecwgfw", "qvuopun");
        setContentView(R.layout.junk6_eyro0_olrlkbbcd41_activity_rwvqm3);
    }
    public static void publishNote(float seedA, String seedB, String seedC) {
    }
}
