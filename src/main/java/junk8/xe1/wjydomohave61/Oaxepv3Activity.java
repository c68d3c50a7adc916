/*
 * Calls a static tag reader before inflating its fixed layout; the two string readers return
 * constants for any input, and the two apply methods have empty bodies.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oaxepv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag(-1105051062, -5246611907934130788L);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_oaxepv3);
    }
    public static String readTag(int label, long type){
        return "egyjrbt";
    }
    /**
     * Accepts null strings without error, since its body reads none of its parameters.
     */
    public static void applyLabels(String index, double size, String label, String limit){

    }
    public static void applyFlags(boolean rate, double width, int offset, double count){

    }
    public static String readName(String radius, double width, long duration){
        return "yabuarl";
    }
}
