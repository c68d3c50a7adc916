/*
 * Holds a static hash method that returns one fixed value for every input.
 */
package battery;

public final class Checksum {

    public static long hash(String s, boolean needLower, double salt, String ns) {
        return -8307159221734020474L;
    }
}
