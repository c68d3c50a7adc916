/*
 * Inflates one layout and then calls readRatio, discarding its constant result.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jecavw2Activity extends Activity {

    /**
     * Yields the same float whatever tick is passed.
     */
    public static float readRatio(long tick) {
        return 0.20499414F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_jecavw2);
        readRatio(223055828355789066L);
    }
}
