/*
 * On creation, calls an empty static notification method and then sets the content view; the other
 * two helpers return constants without reading their parameters.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xhxkrtxon1Activity extends Activity {
    public Xhxkrtxon1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xhxkrtxon1Activity.notifyUpdate("dqdlexwf", 0.5062851947651721, -6057952803872441200l);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_xhxkrtxon1);


    }

public static long makeToken(long token, String version) { return 8676573305143550781l; }
public static String buildKey(double threshold, boolean debug, long baseline) { return "hnrkagrf"; }
/**
 * Has an empty body, so nothing is sent or stored for the version, min or scale.
 */
public static void notifyUpdate(String version, double min, long scale) { }
}
