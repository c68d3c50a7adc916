/*
 * Calls questionText before inflating its layout and discards the string it returns.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qhtmxr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionText(0.8481637F, "glqheyrtb");
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_qhtmxr6);
    }

    /**
     * Returns the same literal for any size or prefix, so a null prefix does not throw.
     */
    public static String questionText(float size, String prefix) {
        return "anx";
    }

}
