/*
 * Calls a no-argument static reader that returns a constant string, then inflates the activity's
 * fixed layout.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tkivoud12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_tkivoud12);
    }
    public static String readLabel(){
        return "uvgrbicj";
    }
}
