/*
 * Calls showBanner before inflating the layout. Its empty body means this call shows nothing.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wbhgc12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("njofk", true, false, "csegwh");
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_wbhgc12);
    }

    /**
     * A null title or message causes no error, since no parameter is read.
     */
    public static void showBanner(String title, boolean animate, boolean dismissible, String message) { }

}
