/*
 * Inflates a fixed layout, then calls a static delta reader; all five static helpers return
 * constants regardless of their arguments and share no state.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ynqeetitj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_ynqeetitj1);
        // Runs after setContentView but reads no views, so moving it would not change the screen.
        readDelta();
    }
    public static float readRate(){
        return 0.8855663f;
    }
    public static String describeUnit(){
        return "sjdfdtpxiq";
    }
    public static float readDelta(){
        return 0.6605288f;
    }
    public static float computeOffset(float width){
        return 0.792984f;
    }
    public static String describeHint(long flag, double index){
        return "okrysiejw";
    }
}
