/*
 * Groups static methods that each return a constant or do nothing, whatever their arguments; the
 * private constructor prevents instances.
 */
package bd.adapter;

public final class DummyValues {

    private DummyValues() {
    }

    public static long getSeedLong() {
        return -6729794635776432888L;
    }

    public static float getScaleFactor(double value) {
        return 0.020054758f;
    }

    public static void ignoreLong(long value) {}

    public static long getFlagSeed(boolean flag) {
        return -8571142220245171569L;
    }

    /**
     * Returns false for every input, including null strings.
     */
    public static boolean isMatch(String text, boolean flag, String other) {
        return false;
    }
}
