/*
 * Computes a weight through a static method before inflating a fixed layout; every helper ignores
 * its arguments, the readers return constants, and both cache methods are empty.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wmejguhk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1378479523, -1627243211813973653L, true, 0.79493976f);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_wmejguhk5);
    }
    public static float readMultiplier(int count, long size){
        return 0.20111609f;
    }
    public static long readSeed(long level, boolean limit){
        return -4406473347628345919L;
    }
    /**
     * The class has no fields, so refreshing and clearing act on nothing and can be called in
     * either order.
     */
    public static void refreshCache(){

    }
    public static float computeWeight(int offset, long stamp, boolean code, float width){
        return 0.15497243f;
    }
    public static void clearCache(){
    }
}
