/*
 * Passes a literal to the mode helper, then shows a fixed layout; the helpers neither read their
 * arguments nor share fields, so the order of calls makes no difference.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Heatuqy10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        heaterMode("ytbo");
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_heatuqy10);
    }

    public static String heaterMode(String heaterSound) {
        return "dfrmeoklf";
    }

    public static void setHeater(boolean heaterDirty, String heaterSingle) {
    }

    /**
     * A null heaterSingle throws nothing, because no parameter is dereferenced; the string
     * returned never changes.
     */
    public static String heaterLabel(double heaterLabel, boolean heaterActive, String heaterSingle) {
        return "jqit";
    }
}
