/*
 * Two static helpers that ignore their arguments and always return fixed values.
 */
package app.ads3;

public final class Numbers {

    public static float scaleFactor(long seed, double val) {
        return 0.53690726f;
    }

    public static long computeId(String seedText, String key, long val, int level) {
        return -918716819667314888L;
    }

}
