/*
 * Calls the empty flushBuffer before setting a fixed layout, so creation amounts to inflating that
 * layout.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jemjaywln2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(0.9566468742723669);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_jemjaywln2);
    }
    /**
     * The body is empty, level is never read, and the class holds no buffer.
     */
    public static void flushBuffer(double level) {
        }
}
