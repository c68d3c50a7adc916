/*
 * computeDelay returns one fixed float and ignores both the secure flag and weight.
 */
package app.ads;

public final class AdDelayUtil {
    /**
     * Not implemented
     */
    public static float computeDelay(boolean secure, int weight) {
        return Float.parseFloat("0.3662476");
    }

}
