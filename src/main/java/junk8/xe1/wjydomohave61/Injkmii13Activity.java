/*
 * Calls a static reader before inflating a fixed layout; both readers ignore any input and return
 * constants, so their results never depend on the level passed in.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Injkmii13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp(0.96118283f);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_injkmii13);
    }
    public static float readOffset(){
        return 0.4523155f;
    }
    public static long readStamp(float level){
        return 2840065191806153284L;
    }
}
