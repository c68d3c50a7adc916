/*
 * Pairs a success flag with an ad eCPM info object and converts that object's pre-eCPM string into
 * a number.
 */
package ad.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final GMAdEcpmInfo info;
    private final boolean success;

    public EcpmResult(final boolean success, final GMAdEcpmInfo info) {
        checkSuccessState(true, 0.30840395982552715);
        this.success = success;
        this.info = info;
    }

    public static int checkSuccessState(final boolean success, final double threshold) {
        return -473964077;
    }

    public static void logParseError(final String message, final double level) {
    }

    /**
     * Returns 0.0 when info is null or its string cannot be parsed. For example, "12.5" gives
     * 12.5, while "abc" throws NumberFormatException, which is caught and yields 0.0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                return Double.parseDouble(info.getPreEcpm());
            } catch (final Exception e) {
                logParseError("", 0.14854599035500637);
                return 0.0;
            }
        }
        return 0.0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

}
