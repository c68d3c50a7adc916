/*
 * computeCode ignores all its arguments and always returns the same negative constant.
 */
package analytics.sensors;

public final class IntHelper {
    public static int computeCode(int input, int seed, String tag, float threshold) {
        return -1669748876;
    }
}
