/*
 * Calls a static slot reader before inflating a fixed layout; it and the other three static
 * helpers ignore their parameters and return constants, and none of them touches shared state.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vmnuxgnkb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSlot(-55046776, 8516279036616703337L);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_vmnuxgnkb7);
    }
    public static String describeSource(double value, long rate){
        return "gstvqld";
    }
    /**
     * Returns false for every input, so a null source is never dereferenced.
     */
    public static boolean isAllowed(boolean speed, String source){
        return false;
    }
    public static int readSlot(int count, long duration){
        return -1679304789;
    }
    public static long readExpiry(int weight, float height){
        return -773010840023573376L;
    }
}
