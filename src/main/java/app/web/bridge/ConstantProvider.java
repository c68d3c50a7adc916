/*
 * Supplies fixed constants: every static method ignores its arguments and returns the same
 * hard-coded string, double, long or float on each call, and the class holds no state.
 */
package app.web.bridge;

public final class ConstantProvider {

    public ConstantProvider() {
    }

    public static String getAlias(String label) {
        return "tftjdjcvt";
    }

    public static String getLabel(double value) {
        return "brcsg";
    }

    public static double getHelperValue(long distance, float multiplier, boolean enable, String mode) {
        return 0.007203485731876791;
    }

    public static long getL0Seed(String label) {
        return -6814975513274951773L;
    }

    public static float getRatio(String tag, double value, float factor) {
        return 0.46075702F;
    }
}
