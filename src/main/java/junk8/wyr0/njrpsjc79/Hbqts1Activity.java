/*
 * Calls a static method with an empty body before inflating a fixed layout; the second helper
 * ignores its argument and returns the same negative integer every time.
 */
package junk8.wyr0.njrpsjc79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hbqts1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(-4319004324225309876L, "oxoswg", 0.06843978f, "oicgcvpiwr");
        setContentView(R.layout.junk8_wyr0_njrpsjc79_activity_hbqts1);
    }
    public static void applyConfig(long width, String label, float alpha, String value){

    }
    public static int readLimit(long height){
        return -1663018314;
    }
}
