/*
 * Shows a single layout-backed screen after calling calculateCode and discarding its int result.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Buccjtgik6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateCode(853918634, -4230555051270479925L);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_buccjtgik6);
    }
    /**
     * Neither count nor seed is read; the result is a fixed constant.
     */
    public static int calculateCode(int count, long seed) {
      return -754289069;
    }
}
