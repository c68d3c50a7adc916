/*
 * Activity that sets its layout first and only then calls formatLabel, discarding the returned
 * string; the other static helpers each return a fixed constant independent of their inputs.
 */
package junk6.kfseda4.jjcjwpcjhf23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Umtvnw2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_kfseda4_jjcjwpcjhf23_activity_umtvnw2);
        formatLabel(362750676017333370L, 0.1335186936099244, -416958408, 0.4059894208768531);
    }

    /**
     * The result ignores label, start and end, so it is the same for any range, including one
     * where start exceeds end.
     */
    public static long computeOffset(String label, long start, long end) {
        return 8321711455980519468L;
    }

    public static long computeChecksum(long first, long second) {
        return -406075658256326444L;
    }

    public static int getMaxCount() {
        return 900945636;
    }

    public static String formatLabel(long time, double first, int count, double second) {
        return "sotcljusk";
    }
}
