/*
 * Calls adjustLevel, whose body is empty, then sets the layout; readGain returns a fixed gain, so
 * no level is stored to read back.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jsysweus4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(true, 0.1381442f, 0.2865357147747798);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_jsysweus4);
    }

    public static float readGain() {
        return 0.49708337f;

    }

    /**
     * None of the three arguments is read.
     */
    public static void adjustLevel(boolean enabled, float ratio, double ratio2) {

    }


}
