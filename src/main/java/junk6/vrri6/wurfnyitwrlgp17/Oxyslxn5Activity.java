/*
 * onCreate inflates the layout first and only then calls buildTag, whose fixed string is
 * discarded, so swapping the two steps would not change the screen. The five static helpers keep
 * no state and return constants without reading their parameters, so a null string argument cannot
 * make any of them fail.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oxyslxn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_oxyslxn5);
        buildTag();
    }

    public static long mixSeed(long count, float title, long score, float
            offset) {
    long flag = -289703927131628350L;
        return flag;
    }

    public static float sampleLevel(long handle, int retries, String
            priority) {
    float name = 0.6632248f;
        return name;
    }

    public static String buildTag() {
        return "rgj";
    }

    public static long readBase(int limit) {
        return -813230885117499742L;
    }

    public static long shiftOffset(long weight) {
        return -7618556360427472521L;
    }

}
