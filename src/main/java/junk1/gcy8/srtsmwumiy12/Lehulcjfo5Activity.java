/*
 * Calls flushQueue, whose body is empty, and then inflates the layout.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lehulcjfo5Activity extends Activity {

    /**
     * Does nothing, and this class holds no queue for it to flush.
     */
    public static void flushQueue() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_lehulcjfo5);
    }
}
