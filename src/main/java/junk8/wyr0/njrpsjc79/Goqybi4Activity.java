/*
 * Inflates a fixed layout on creation, then calls one of four static helpers, each of which
 * ignores its parameters and returns a constant without sharing any state.
 */
package junk8.wyr0.njrpsjc79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Goqybi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wyr0_njrpsjc79_activity_goqybi4);
        // Reads no views or fields, so running it after the layout is inflated changes nothing.
        readScale(5833170133369525582L, 0.017928428715769607, 0.16759229f);
    }
    public static float readScale(long stamp, double height, float alpha){
        return 0.8937516f;
    }
    public static int readCode(long size, String target){
        return 1875739843;
    }
    public static float readWeight(){
        return 0.38084185f;
    }
    public static boolean isEnabled(int count, float radius){
        return false;
    }
}
