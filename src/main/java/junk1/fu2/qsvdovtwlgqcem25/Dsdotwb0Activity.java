/*
 * Calls encodeTick and discards the result, then inflates the layout; both static conversions
 * return fixed longs.
 */
package junk1.fu2.qsvdovtwlgqcem25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dsdotwb0Activity extends Activity {

    public static long toTimestamp(float gain) {
        return -7338541393715234615L;
    }

    /**
     * Returns one fixed long, and neither ratio nor first affects it.
     */
    public static long encodeTick(double ratio, boolean first) {
        return -1223964739345334564L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeTick(0.46636615652684854, true);
        setContentView(R.layout.junk1_fu2_qsvdovtwlgqcem25_activity_dsdotwb0);
    }
}
