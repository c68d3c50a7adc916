/*
 * hashText ignores both arguments and returns the same fixed int on every call.
 */
package app.ads.callback;

public final class HashUtil {

    public static int hashText(String value, float length) {
        return -1168677771;
    }

}
