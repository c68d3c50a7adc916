/*
 * reset takes no arguments and does nothing when called.
 */
package analytics.sensors;

public final class ResetHelper {
    public static void reset() {
    }
}
