/*
 * Calls buildToken once with fixed arguments, throws away the string, then shows a fixed layout.
 * buildToken returns the same literal for any input.
 */
package junk9.gtx5.scjlhxrimiul68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Waggpriim1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(true, 4554019714622715785L);
        setContentView(R.layout.junk9_gtx5_scjlhxrimiul68_activity_waggpriim1);
    }
    /**
     * Neither forced nor instance affects the returned string.
     */
    public static String buildToken(boolean forced, long instance) {
        return "rkelwxqh";
        }
}
