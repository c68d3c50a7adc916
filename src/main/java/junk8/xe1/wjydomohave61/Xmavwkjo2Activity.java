/*
 * Inflates a fixed layout and then calls a static view-preparation method whose body is empty; the
 * describer returns one constant string for any input.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xmavwkjo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_xmavwkjo2);
        prepareView();
    }
    public static void prepareView(){
    }
    public static String describeStatus(String size, boolean limit){
        return "elrt";
    }
}
