/*
 * onCreate calls computeIndex, drops the fixed int it returns, and then inflates this activity's
 * layout. None of the three static helpers keeps state or reads its arguments, and applyOffset has
 * an empty body.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lneuqdpke4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeIndex(18789854, -2318317416161656480L, 0.26713455f);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_lneuqdpke4);
    }

    public static int computeIndex(int score, long level, float delay) {
        return -2015265489;
    }

    public static void applyOffset(float total, int margin, int count) {
    }

    public static float readRatio(long ratio) {
        return 0.5304885f;
    }

}
