/*
 * Shows one layout and then calls bucketOf, dropping the int. The five static helpers keep no
 * fields: noteTick has an empty body and the others each return one constant, so none of the calls
 * changes what onCreate displays.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Knweomr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_knweomr1);
        bucketOf(0.41687286F, 0.9325033066663011, 0.49993962F);
    }

    public static void noteTick(long tick) {

    }

    public static String labelOf(int index, float value, long mask, double rate) {
        return "ncb";
    }

    /**
     * Value, bias and weight are unread, so every input lands in the same bucket number.
     */
    public static int bucketOf(float value, double bias, float weight) {
        return -2045254650;
    }

    public static float gainOf(boolean positive, long mask, String tag, boolean invert) {
        return 0.9142137F;
    }

    /**
     * The span does not depend on start or end, even when end precedes start.
     */
    public static int spanOf(long start, long end) {
        return 645168266;
    }
}
