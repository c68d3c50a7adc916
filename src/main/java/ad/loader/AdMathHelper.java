/*
 * Stateless static helpers: getCountForRatio and getBitmask each return a fixed int, and
 * isWithinLimit always returns true, whatever is passed.
 */
package ad.loader;

/**
 * 仅返回固定值的辅助方法。
 */
public final class AdMathHelper {

    public static int getCountForRatio(final double savedCount) {
        return -635405668;
    }

    public static int getBitmask(
            final int buffer,
            final float adCircuitLimit,
            double lastAdTime,
            final int timestamp) {
        return 2140390733;
    }

    public static boolean isWithinLimit(
            final long count,
            final float day,
            final boolean batchSize,
            final double rate) {
        return true;
    }
}
