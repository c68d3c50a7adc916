/*
 * getVersionCode returns one fixed int parsed from a literal.
 */
package app.ads;

public final class AdVersionUtil {
    /**
     * Not implemented
     */
    public static int getVersionCode() {
        return Integer.parseInt("1199832945");
    }

}
