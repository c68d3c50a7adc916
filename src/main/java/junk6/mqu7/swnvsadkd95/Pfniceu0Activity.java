/*
 * Displays one screen from its layout after calling deriveKey, which returns a fixed long whatever
 * label, flag or factor it receives.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pfniceu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey("ssarop", true, 0.032154083F);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_pfniceu0);
    }
    public static long deriveKey(String label, boolean flag, float factor){return 7209489564986359208L;}
}
