/*
 * Presents one layout after calling deriveId and dropping the long. Each of the three static
 * helpers returns a fixed constant whatever its arguments, and none stores anything.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Giknocqn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveId(-1008979792, "gpwmdhoy", "cgo");
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_giknocqn3);
    }

    /**
     * Base, tag and suffix are unread, so every call returns the same id.
     */
    public static long deriveId(int base, String tag, String suffix) {
        return -3268761494941213742L;
    }

    /**
     * True and false both yield the same long.
     */
    public static long pickOffset(boolean enabled) {
        return 7412211839146853732L;
    }

    public static double rateFor(int size) {
        return 0.25934809068278253;
    }
}
