/*
 * Sets the layout and then calls a hint method with an empty body, so the subject and rate passed
 * to it change nothing.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qwdixv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_qwdixv2);
        showHint("ekav", 0.44534534f);
    }

    public static void showHint(String subject, float rate) {
    }
}
