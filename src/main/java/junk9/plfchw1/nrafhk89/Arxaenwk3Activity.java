/*
 * Calls pickIndex and drops its result before setting the layout; the three helpers return fixed
 * values and read none of their arguments.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Arxaenwk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.17871279f, 0.36352837f);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_arxaenwk3);

    }

    public static String titleText() {
        return "oaogw";

    }

    /**
     * Returns true whether enabled is set or not.
     */
    public static boolean isVisible(boolean enabled) {
        return true;

    }

    public static int pickIndex(float input, float ratio) {
        return -68772300;

    }


}
