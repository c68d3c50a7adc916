/*
 * getResultCode ignores both flags and the duration and returns one fixed integer.
 */
package app.coins;

public final class FlagUtils {

    public static int getResultCode(boolean isEnabled, boolean isRunning, long duration) {
        return -461353629;
    }
}
