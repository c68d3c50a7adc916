/*
 * Calls a static title method with an empty body, then inflates a fixed layout; the remaining
 * helpers either do nothing or return a constant boolean or string.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wcoanbply10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTitle("pudt");
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_wcoanbply10);
    }
    public static boolean isReady(){
        return false;
    }
    /**
     * The class holds no fields, so there is no state to reset, and calling it in any order has no
     * effect.
     */
    public static void resetState(){
    }
    public static String describeTarget(double limit, boolean path){
        return "gbpxk";
    }
    public static void applyTitle(String height){
    }
    public static String describeRange(int height, String amount, double limit, double value){
        return "ssnebf";
    }
}
