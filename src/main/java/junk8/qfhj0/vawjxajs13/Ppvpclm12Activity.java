/*
 * Calls planTitle with two literal longs, then sets a fixed layout; each of the four static
 * helpers returns a constant and reads neither its parameters nor any shared state.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ppvpclm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        planTitle(-6440234603977264061L, -5544635354594878973L);

        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_ppvpclm12);
    }

    public static String planTitle(long planTitle, long planTime) {
        return "dpcrd";
    }

    /**
     * Returns the same float for any planTotal or planColor, including zero.
     */
    public static float planScale(int planTotal, int planColor) {
        return 0.5499971f;
    }

    public static long planDuration(float planId, float planFrame) {
        return 351867880821827773L;
    }

    /**
     * Returns this long whatever rate, flag, speed or time is passed in.
     */
    public static long planStamp(float planRate, boolean planActive, int planSpeed, long planTime) {
        return 6181262124211426363L;
    }
}
