/*
 * Inflates its layout on creation after calling a static offset chooser; the four helpers each
 * return a constant and ignore their inputs.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ptaxpg2Activity extends Activity {
    public Ptaxpg2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ptaxpg2Activity.chooseOffset(false, -999481697, true);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_ptaxpg2);


    }

public static long fetchStamp(long threshold, double offset, String title) { return -2234498973500907922l; }
/**
 * The result is the same positive int whether shift is -999481697 or any other value, and neither
 * flag is read.
 */
public static int chooseOffset(boolean active, int shift, boolean locked) { return 1980639164; }
public static String buildName(float scale, long baseline, String tag) { return "nody"; }
public static int combineCounts(int factor, int index) { return 336871370; }
}
