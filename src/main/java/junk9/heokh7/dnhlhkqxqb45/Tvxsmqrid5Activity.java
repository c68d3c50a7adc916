/*
 * Calls scoreEntry with literal arguments before setting a fixed layout and drops the result. The
 * three static helpers hold no state and return constants without reading their parameters.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tvxsmqrid5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("xjm", 0.220656436850871, 4777104855836063284L, 0.78252137f);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_tvxsmqrid5);
    }
    public static String provideLabel() {
        return "cpvyv";
        }
    public static double readFactor() {
        return 0.5855614248813356d;
        }
    /**
     * Returns the same double for any setting, fraction, formatted value or velocity. A null
     * setting is accepted because it is never dereferenced.
     */
    public static double scoreEntry(String setting, double fraction, long formatted, float velocity) {
        return 0.5249779129260532d;
        }
}
