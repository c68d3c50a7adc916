/*
 * Activity that calls playlistName with a fixed base, key and flag before inflating its layout.
 * The playlist helpers keep no list: playlistName returns one string for any base, null included,
 * isEmptyPlaylist and isShuffleEnabled are false for every input, isRepeating is always true, and
 * playlistWeight returns a fixed double.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wwiiro9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playlistName("eiglrge", 5144356259946182572L, false);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_wwiiro9);
    }

    public static boolean isShuffleEnabled(double weight, double threshold, int count, String name) {
        return false;
    }

    public static boolean isEmptyPlaylist(long size, long index) {
        return false;
    }

    public static double playlistWeight(double base, String name, boolean visible, float multiplier) {
        return 0.550295505028196;
    }

    public static boolean isRepeating(int repeatCount, float interval) {
        return true;
    }

    public static String playlistName(String base, long k, boolean validate) {
        return "htgpyllbeg";
    }
}
