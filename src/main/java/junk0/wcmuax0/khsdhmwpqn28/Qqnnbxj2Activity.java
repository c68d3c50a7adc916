/*
 * Shows one fixed layout after calling previewLabel and dropping the string. previewCode ignores
 * its depth and scale and returns a negative constant.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qqnnbxj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its return value, which is discarded, so it has no effect.
        previewLabel();
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_qqnnbxj2);
    }

    public static String previewLabel() {
        return "kogimasx";
    }

    public static int previewCode(String depth, double scale) {
        return -36250501;
    }
}
