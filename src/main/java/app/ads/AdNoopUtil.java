/*
 * noop has an empty body and returns at once with no effect.
 */
package app.ads;

public final class AdNoopUtil {
    /**
     * Not implemented
     */
    public static void noop() {
    }
}
