/*
 * Describes a state through a static helper on creation, then sets the content view; the four
 * helpers return fixed literals whatever their arguments.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qradpu6Activity extends Activity {
    public Qradpu6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qradpu6Activity.describeState(0.7396423259978747, true);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_qradpu6);


    }

public static long getBaseStamp() { return 1795422555840726431l; }
public static double computeWeight(int value, boolean ready, String name, boolean limit) { return 0.15429624633704941; }
public static int rankEntry(double weight, double min, String suffix) { return -448174344; }
/**
 * Neither the rate nor the flag is inspected, so every call produces the same short string.
 */
public static String describeState(double rate, boolean limit) { return "abuxb"; }
}
