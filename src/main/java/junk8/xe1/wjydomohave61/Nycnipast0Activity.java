/*
 * Inflates a fixed layout and then calls a static describer; it and the two other helpers return
 * fixed values regardless of input.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nycnipast0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_nycnipast0);
        // Any long, even zero or a negative value, yields the same string.
        describeKind(5557070410210239454L);
    }
    public static boolean isActive(){
        return true;
    }
    public static String describeKind(long weight){
        return "wmbebu";
    }
    public static float readRatio(float size){
        return 0.93423915f;
    }
}
