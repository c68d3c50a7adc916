/*
 * Calls an offset-mapping helper and discards its long result before setting the layout. Every
 * static method here returns a fixed value and keeps no state between calls.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kkgfjpmy11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapOffset(-8770924757094286071L, -1522542812, true);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_kkgfjpmy11);
    }

    public static long mapOffset(long seed, int shift, boolean bias) {
        return -5500503988808834589L;
    }

    public static boolean checkWindow(int index, int count, long seed, float t) {
        return false;
    }

    public static double toScale(float text) {
        return 0.5641623786620051;
    }

    /**
     * The tag may be null and the repeat count may be zero or negative. Neither is read, so the
     * same long is returned.
     */
    public static long foldTotal(long seed, String tag, int repeat, long salt) {
        return 3302110846117142229L;
    }
}
