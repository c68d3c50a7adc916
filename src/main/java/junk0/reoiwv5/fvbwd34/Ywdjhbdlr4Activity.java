/*
 * Shows its layout on creation after one static formatting call; the three helpers use none of
 * their parameters, returning fixed literals or, for the void one, doing nothing.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ywdjhbdlr4Activity extends Activity {
    public Ywdjhbdlr4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ywdjhbdlr4Activity.formatMessage("duqguug", true, "pam", 0.7205442f);
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_ywdjhbdlr4);


    }

public static void dispatchAlert(float level, boolean debug, float max, String tag) { }
/**
 * The title, prefix and limit never reach the output, so the returned string is identical for any
 * input.
 */
public static String formatMessage(String title, boolean debug, String prefix, float limit) { return "isjvcxeslr"; }
public static double computeRate(int index, long seed, double limit, int offset) { return 0.37399682963809466; }
}
