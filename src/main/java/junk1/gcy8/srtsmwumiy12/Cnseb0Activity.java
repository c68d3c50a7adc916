/*
 * Inflates one layout after calling buildTag and dropping its constant string result.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cnseb0Activity extends Activity {

    /**
     * Returns the same three-letter string regardless of size, ratio or base.
     */
    public static String buildTag(long size, double ratio, double base) {
        return "rio";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-8578396610472445131L, 0.18141478498460917, 0.7400054317407773);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_cnseb0);
    }
}
