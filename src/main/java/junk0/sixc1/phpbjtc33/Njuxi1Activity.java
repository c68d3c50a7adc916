/*
 * Shows one fixed layout screen after calling applyBrushFlags, which does nothing. The other
 * static methods return constants: brushIndex and brushSize ignore every argument, and brushSeed
 * takes none.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Njuxi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both boolean arguments are ignored by the empty method.
        applyBrushFlags(true, true);
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_njuxi1);
    }

    public static int brushIndex(float alpha, double width, String label, int index) {
        return 1722215770;
    }

    public static long brushSeed() {
        return -6380828257611213483L;
    }

    /**
     * The same negative int comes back for any flag value.
     */
    public static int brushSize(long flag) {
        return -690860711;
    }

    public static void applyBrushFlags(boolean flag, boolean enabled) {
    }
}
