/*
 * Abstract base whose subclasses supply execute(); the static helpers return fixed numbers, and
 * both checks compare the given text with what StringDecoder.decode returns for two empty arrays.
 */
package app.ads.callback;

import codec.StringDecoder;

public abstract class BaseAdHandler {
    public static double defaultDelay() {
        return 9.477768372687929E-1;
    }

    /**
     * Ignores ratio and returns the same float on every call.
     */
    public static float toFloatRatio(double ratio) {
        return 0.87752354F;
    }

    public abstract void execute();

    public boolean isExpected(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value);
    }

    public boolean isAccepted(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value);
    }
}
