/*
 * Activity that calls measureWidth with a small float and a label before setting its layout,
 * keeping no result; the other helpers return constants.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Plovm8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureWidth(0.03919208F, "olrclpod");
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_plovm8);
    }

    public static boolean shouldWrap(double value, boolean flag) {
        return false;
    }

    /**
     * The width returned is the same whatever the label length or the amount.
     */
    public static int measureWidth(float amount, String label) {
        return 1947051347;
    }

    public static float getFontSize() {
        return 0.6545787F;
    }
}
