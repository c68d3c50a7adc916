/*
 * recordDelay accepts a duration and a ratio but performs no work.
 */
package analytics.sensors;

public final class DelayHelper {
    public static void recordDelay(long duration, double ratio) {
    }
}
