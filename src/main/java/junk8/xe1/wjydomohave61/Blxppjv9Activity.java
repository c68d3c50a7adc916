/*
 * Only inflates a fixed layout on creation; its static helper returns one constant negative long
 * whatever values it is given.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Blxppjv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_blxppjv9);
    }
    public static long readTimestamp(String value, boolean height, long width, double weight){
        return -125846183699484789L;
    }
}
