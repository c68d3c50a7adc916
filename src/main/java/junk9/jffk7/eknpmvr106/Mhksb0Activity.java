/*
 * Activity that calls channelScore with fixed arguments before inflating its layout. The channel
 * helpers compute nothing from their inputs: channelScore, channelLoad and channelSignal each
 * return their own constant double, and logChannel has an empty body, so calls leave no shared
 * state.
 */
package junk9.jffk7.eknpmvr106;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mhksb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        channelScore(true, 0.5707807F, 0.2641247F, "xmbs");

        setContentView(R.layout.junk9_jffk7_eknpmvr106_activity_mhksb0);
    }

    public static double channelScore(boolean watched, float timeWatched, float totalTime, String channelId) {
        return 0.3914899801472602;
    }

    public static double channelLoad() {
        return 0.3251936327433408;
    }

    public static double channelSignal(String channelId, float quality, float latency) {
        return 0.13289555454085578;
    }

    public static void logChannel(float bitrate, long packetLoss, int jitter) {}
}
