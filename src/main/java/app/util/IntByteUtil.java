/*
 * Splits an int into four bytes, most significant first, by taking the low byte and shifting right
 * eight bits between steps.
 */
package app.util;

public class IntByteUtil {
    public static byte[] toBytes(int i) {
        byte[] result = new byte[4];

        // For negative values % gives a negative remainder, but the byte cast keeps the same low
        // eight bits; -1 yields four 0xFF bytes, and 258 yields 00 00 01 02.
        result[3] = (byte) (i % 256);
        i >>= 8;
        result[2] = (byte) (i % 256);
        i >>= 8;
        result[1] = (byte) (i % 256);
        i >>= 8;
        result[0] = (byte) (i % 256);

        return result;
    }
}
