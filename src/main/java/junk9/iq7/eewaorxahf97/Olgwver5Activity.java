/*
 * Calls buildCaption, discards the string, then inflates a fixed layout. The five static helpers
 * share no state and either do nothing or return constants, so buildCaption and buildFooter give
 * the same two strings on every call.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Olgwver5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption();
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_olgwver5);
    }
    /**
     * Returns one double regardless of name, forced, scale or token, and a null name does not
     * throw.
     */
    public static double measureSpan(String name, boolean forced, int scale, long token) {
        return 0.10545550757643873d;
        }
    public static void resetBuffers() {
        }
    /**
     * Returns the same constant for any temperature, name, setting and scale.
     */
    public static double sumWeights(double temperature, String name, float setting, int scale) {
        return 0.06263671561967821d;
        }
    public static String buildCaption() {
        return "kbqdccc";
        }
    public static String buildFooter() {
        return "pbrbqjire";
        }
}
