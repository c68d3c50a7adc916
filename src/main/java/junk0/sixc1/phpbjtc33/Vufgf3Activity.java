/*
 * Shows one fixed layout after calling prepareExport, whose body is empty. exportQuality and
 * isExportReady ignore all of their parameters and return constants.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vufgf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but does nothing, so removing or moving it changes nothing
        // visible.
        prepareExport();
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_vufgf3);
    }

    public static void prepareExport() {

    }

    public static float exportQuality(double width, long scale, long dpi, String label) {
        return 0.25465882f;
    }

    /**
     * True whatever ready, width and height are, so a false ready flag still gives true.
     */
    public static boolean isExportReady(boolean ready, long width, double height) {
        return true;
    }
}
