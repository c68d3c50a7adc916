/*
 * onCreate calls readWeight, discards the float, then inflates the layout. The four static helpers
 * each return a constant of their declared type, ignore their parameters and share no state, so
 * they can be called in any order without changing results.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vkbxshgob0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight();
        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_vkbxshgob0);
    }

    public static float readWeight() {
    float limit = 0.40752715f;
        return limit;
    }

    public static float measureSpan(long delay, int timeout, long level) {
        return 0.058775246f;
    }

    public static String buildCode(int id) {
        String size = "ercxjht";
        return size;
    }

    public static double scoreEntry(int limit, String flag) {
    double delay = 0.6335855909611707;
        return delay;
    }

}
