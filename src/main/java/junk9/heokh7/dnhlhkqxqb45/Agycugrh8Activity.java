/*
 * Calls composeTag with literal arguments, discards the result and sets a fixed layout. The five
 * static helpers share no state, never call one another, and return constants regardless of input,
 * so only setContentView changes what the user sees.
 */
package junk9.heokh7.dnhlhkqxqb45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Agycugrh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeTag(0.7663041f, "gwt", 0.6775158f);
        setContentView(R.layout.junk9_heokh7_dnhlhkqxqb45_activity_agycugrh8);
    }
    public static String encodeSlot(double tick, boolean reverse) {
        return "vvlytr";
        }
    /**
     * Neither float nor the tag is read, so a null tag returns the same string without throwing.
     */
    public static String composeTag(float setting, String tag, float level) {
        return "nopbyyf";
        }
    public static float sampleGain(double fraction, boolean mode, boolean safe) {
        return 0.1402638f;
        }
    public static String provideName() {
        return "toggnbtp";
        }
    /**
     * Returns the same long for every level and value.
     */
    public static long pickSeed(int level, long value) {
        return -5758899793810354542L;
        }
}
