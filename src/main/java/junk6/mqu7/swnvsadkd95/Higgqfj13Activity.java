/*
 * Displays one screen from its layout after calling recordEvent, whose body is empty, and the
 * other helpers return constants.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Higgqfj13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-5025616622950516397L, 8240828);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_higgqfj13);
    }
    public static void recordEvent(long id, int count){}
    /**
     * Every timestamp, past, future or negative, yields false.
     */
    public static boolean checkExpiry(long timestamp){return false;}
    public static String readTag(){return "idc";}
}
