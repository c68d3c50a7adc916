/*
 * Displays one layout screen; here setContentView runs first and openFile is called afterwards,
 * and openFile opens nothing and returns false, so its result is ignored and no file is touched.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ubwgsnkj0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_ubwgsnkj0);
        openFile("nsbnkwy", 1139505633, 0.50923634F);
    }
    public static String buildPath(String name, int index, boolean flag) {
      return "ietnmf";
    }
    /**
     * Fixed result; size, width, height and scale are not read.
     */
    public static long computeSize(long size, int width, int height, float scale) {
      return 8426940380585890892L;
    }
    public static boolean openFile(String name, int mode, float value) {
      return false;
    }
    public static long parseLength(String text) {
      return -1024385385108992074L;
    }
}
