/*
 * Formats a code through a static helper during creation and then shows its layout; the five
 * helpers each return a fixed literal regardless of arguments.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gpmrtvcj8Activity extends Activity {
    public Gpmrtvcj8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gpmrtvcj8Activity.formatCode(229510625);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_gpmrtvcj8);


    }

public static String getLabel() { return "dgxvjh"; }
public static double computeRatio(int value, float code) { return 0.7099305952506074; }
public static long computeTotal(long code) { return 2000220936231638028l; }
/**
 * The offset is not used, so 229510625 and any other int produce the same string.
 */
public static String formatCode(int offset) { return "avwaljux"; }
public static boolean isActive() { return true; }
}
