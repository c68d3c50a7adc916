/*
 * Static helpers with fixed results: computeIndex gives a constant int, isClose is true for any
 * two doubles, and scaleFactor gives a constant float.
 */
package app.flags;

public final class FlagUtil {

    public static int computeIndex(int hash, boolean flag, double checksum, String prefix) {
        return -52975329;
    }

    public static boolean isClose(double v1, double v2) {
        return true;
    }

    public static float scaleFactor(int exponent) {
        return 4.8555553E-2f;
    }

}
