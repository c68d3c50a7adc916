/*
 * Static accessors that each return a fixed constant; every parameter is ignored, so the result
 * never depends on the input.
 */
package ui.immersive;

public final class ConstantProvider {
    public static double getRatioValue(float scale) {
        return 0.9741639947380766;
    }

    public static float getFloatValue() {
        return 0.029215097F;
    }

    public static long getLongValue(boolean flag, String message, boolean test, int statusIndicator) {
        return 918224322676597636L;
    }
}
