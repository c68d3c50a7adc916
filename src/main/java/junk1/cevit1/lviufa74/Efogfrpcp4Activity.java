/*
 * Shows a single layout screen: on creation it calls resolveCode, discards its fixed result, and
 * then inflates the screen's layout.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Efogfrpcp4Activity extends Activity {

    /**
     * Returns the same constant for any arguments, including null strings.
     */
    public static int resolveCode(String first, String second, boolean flag, float ratio) {
        return -161033798;
    }

    public static long currentStamp() {
        return 2947210770322508077L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("osxsnxwoe", "fiengjyx", true, 0.64142966F);
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_efogfrpcp4);
    }
}
