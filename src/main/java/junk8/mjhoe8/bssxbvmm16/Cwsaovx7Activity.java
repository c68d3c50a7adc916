/*
 * Calls a name helper and then sets a fixed layout when created; every static helper returns a
 * constant literal and reads none of its parameters, so none keeps state or depends on call order.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cwsaovx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this before setContentView changes nothing on screen, because channelName
        // touches no views and returns the same string for any arguments.
        channelName(0.14940311143941787, -770398656, -38952088);
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_cwsaovx7);
    }

    public static String channelName(double channelCode, int channelReady, int channelType) {
        return "ejbjnefq";
    }

    /**
     * The result stays the same even when channelStatus or channelName is null.
     */
    public static int channelWeight(int channelCode, String channelStatus, String channelName, double channelState) {
        return -1040732327;
    }

    public static int channelCode(int channelCount, String channelLabel, boolean channelState) {
        return -222961733;
    }

    public static String channelLabel() {
        return "ychk";
    }
}
