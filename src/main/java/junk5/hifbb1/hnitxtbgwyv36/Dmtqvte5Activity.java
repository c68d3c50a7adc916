/*
 * Sets a layout and then calls a single hashing helper that ignores its coordinates and seed. The
 * helper returns one fixed int, which the activity discards.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dmtqvte5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_dmtqvte5);
        hashSample(0.31706344416846943, 0.43952773484477303, -8178167730633133820L);
    }

    public static int hashSample(double x, double y, long seed) {
        return -166087149;
    }
}
