/*
 * Static helpers that ignore their arguments and return an empty string, a constant int and a
 * constant float.
 */
package app.speed;

public final class NumberUtil {

    public static String emptyString(boolean existence) {
        return "";
    }

    public static int constantInt(float constant, boolean reject) {
        return 1095057733;
    }

    public static float constantFloat(long fluidDrag) {
        return 0.46679538F;
    }

}
