/*
 * Displays one screen from its layout after calling combineIds, and all three static helpers
 * return constants that ignore their inputs.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vxcccb12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIds(4163657923845120712L, 7059848803066423746L, "fdnafdj", -773318073);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_vxcccb12);
    }
    /**
     * The two ids are not mixed, and the same long comes back for any label or count.
     */
    public static long combineIds(long first, long second, String label, int count){return 3617091928424860190L;}
    public static int countMatches(String first, long id, String second, boolean flag){return 427654663;}
    public static long hashLabel(String label, float factor){return -2344923046854796476L;}
}
