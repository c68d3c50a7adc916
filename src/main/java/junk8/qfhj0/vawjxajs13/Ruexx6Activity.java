/*
 * Calls routeName with literal values before showing a fixed layout; its five static helpers
 * return constant strings, an int or a float, and share no fields, so call order has no effect.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ruexx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        routeName(-4963906462738079085L, 0.7116028095998551, 1481847172);

        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_ruexx6);
    }

    public static String routeName(long routeCode, double routeId, int routeLabel) {
        return "vsfmvgnn";
    }

    public static int routeCount() {
        return -1146800224;
    }

    /**
     * A null routeStart throws nothing, since no parameter is read.
     */
    public static String routeLabel(double routeMode, String routeStart) {
        return "ghssanacjf";
    }

    public static String routeCode(double routeSize, double routeFollow, long routeTag) {
        return "hgdvergub";
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float routeLimit() {
        return 0.8517896f;
    }
}
