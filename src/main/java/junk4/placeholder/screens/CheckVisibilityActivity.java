/*
 * Android screen that calls checkVisibility with a fixed alpha and false, then sets its layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class CheckVisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkVisibility(0.684303F, false);
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_jngpa8);
    }

    /**
     * True even when visible is false or alpha is zero.
     */
    public static boolean checkVisibility(float alpha, boolean visible) {
        return true;
    }

    public static int countItems(float weight, double first, double second, double third) {
        return -1645449381;
    }

    /**
     * False for every value and text, required or not, null text included.
     */
    public static boolean validateInput(float value, String text, boolean strict, boolean required) {
        return false;
    }

}
