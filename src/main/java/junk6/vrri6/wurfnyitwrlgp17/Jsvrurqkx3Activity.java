/*
 * onCreate calls readTimeout, which returns a fixed negative long, ignores it, and then inflates
 * this activity's layout.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jsvrurqkx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimeout();
        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_jsvrurqkx3);
    }

    public static long readTimeout() {
        return -6460030138935109029L;
    }

}
