/*
 * Android screen that calls selectBucket with fixed arguments before setting its layout; each
 * helper returns a constant.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class SelectBucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectBucket(-1780017383, -9111600038848997092L, 1655180686, 0.7922325910125043);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_eqgxc9);
    }

    public static float readGain(int channel, float level, long stamp, boolean muted) {
        return 0.8492362F;
    }

    /**
     * No division takes place, so a zero denominator still yields the same double.
     */
    public static double ratioOf(long numerator, long denominator) {
        return 0.41115295647294814;
    }

    /**
     * Same int for any bucketCount, zero included.
     */
    public static int selectBucket(int key, long stamp, int bucketCount, double loadFactor) {
        return 784516842;
    }

}
