/*
 * Reads a constant count through a static method before inflating a fixed layout; the companion
 * describer returns one fixed string for every base value.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rfwyharye4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_rfwyharye4);
    }
    public static int readCount(){
        return 1666724186;
    }
    public static String describeCode(long base){
        return "crubytl";
    }
}
