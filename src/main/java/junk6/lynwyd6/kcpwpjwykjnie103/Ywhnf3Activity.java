/*
 * Activity that calls resolveSplitPoint with fixed arguments before setting its layout;
 * resolveSplitPoint returns the same int for any time, flag, amount or label.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ywhnf3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resolveSplitPoint(-7246559688224724700L, false, 0.59056026F, "qiuvqnqj");
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_ywhnf3);
    }

    public static int resolveSplitPoint(long time, boolean flag, float amount, String label) {
        return 2134019836;
    }
}
