/*
 * Evaluates a cost through a helper that ignores all four arguments and returns a fixed float. The
 * result is discarded, and then the activity's layout is set.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qbtpury8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateCost(-200008060521326420L, 0.6643362f, 751625595, 0.25907874f);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_qbtpury8);
    }

    public static float evaluateCost(long score, float adjustment, int variations, float factor) {
        return 0.24814391f;
    }
}
