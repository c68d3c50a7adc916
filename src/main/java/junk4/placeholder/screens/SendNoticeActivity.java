/*
 * Android screen that calls sendNotice with a fixed delay, message and priority, then sets its
 * layout; two helpers have empty bodies and the other three return constants.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SendNoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.08008690673557406, "feo", 0.6148075839464733);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_majysykn3);
    }

    public static long fetchStamp(int index, String key) {
        return 7451916629159072978L;
    }

    public static void sendNotice(double delay, String message, double priority) {
    }

    public static double estimateScore(int count, String label) {
        return 0.0018887547492331125;
    }

    public static void applyStyle(int styleId, float size, boolean bold, float spacing) {
    }

    /**
     * Returns the same negative long whether reset is true or not, for any base, step or scale.
     */
    public static long nextSeed(double base, boolean reset, double step, float scale) {
        return -9066479215648992008L;
    }

}
