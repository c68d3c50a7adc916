/*
 * Inflates its layout, then calls a header getter and discards the fixed string it returns. The
 * match helper always returns true, and the logging method does nothing.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xbcbuky12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_xbcbuky12);
        getHeader();
    }

    public static String getHeader() {
        return "yhlhr";
    }

    public static boolean isMatch(long l, long m, String msg) {
        return true;
    }

    public static void logMessage(String s) {
    }
}
