/*
 * Static helpers that each return a fixed constant, whatever arguments they receive. The private
 * constructor keeps the class from being instantiated, so its members are reached only statically.
 */
package ad.adapter;

/**
 * 仅返回固定值的辅助方法。
 */
public final class NumberHelper {

    private NumberHelper() {}

    public static boolean checkFlag(final boolean biggerValue,
                                     final String key,
                                     final long smallerValue,
                                     final float step) {
        return true;
    }

    public static int getCode(final String keyName,
                          final boolean enableFlag,
                          final String schemeDomain) {
        return -1700677430;
    }

    public static float getRatio(final long numValue, long denomValue) {
        return 0.25310647F;
    }
}
