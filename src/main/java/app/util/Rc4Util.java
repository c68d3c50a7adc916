/*
 * process builds a fresh key schedule from a built-in key with createState, then XORs the input
 * with the keystream from applyKeystream. Because XOR is its own inverse, the same call both
 * encrypts and decrypts. Rc4State carries the two indices and the 256-entry permutation between
 * calls, so repeated applyKeystream calls on one state continue a single stream.
 */
package app.util;

// RC4 stream cipher with a fixed key
public class Rc4Util {
    public static class Rc4State {
        public int index;
        public int secondIndex;
        public int[] permutation = new int[256];
    }

    /**
     * A new state is built on every call, so each call starts at keystream position zero; null
     * input returns null.
     */
    public static byte[] process(byte[] src) {
        if (src != null) {
            Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null) {
                return applyKeystream(src, state);
            }
        }
        return null;
    }

    /**
     * Modifies both src and state in place, and returns the same array it was given.
     */
    public static byte[] applyKeystream(byte[] src, Rc4State state) {
        if (src == null || state == null) {
            return null;
        }
        int index = state.index;
        int secondIndex = state.secondIndex;
        for (int i = 0; i < src.length; i++) {
            // Each byte advances index by one and secondIndex by the permuted value, both modulo
            // 256, then swaps the two entries.
            index = index + 1;
            index %= 256;
            secondIndex += state.permutation[index];
            secondIndex %= 256;
            int tmp = state.permutation[index];
            state.permutation[index] = state.permutation[secondIndex];
            state.permutation[secondIndex] = tmp;
            // The sum of the two swapped entries, reduced modulo 256, selects the keystream byte
            // that is XORed into the input.
            int combinedIndex = state.permutation[index] + state.permutation[secondIndex];
            combinedIndex %= 256;
            int keyByte = state.permutation[combinedIndex];
            src[i] = (byte) ( src[i] ^ keyByte);
        }
        // The indices are written back so that a later call resumes the stream instead of
        // restarting it.
        state.index = index;
        state.secondIndex = secondIndex;
        return src;
    }

    public static Rc4State createState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State result = new Rc4State();
        for (int j = 0; j < 256; j++) {
            result.permutation[j] = j;
        }
        result.index = 0;
        result.secondIndex = 0;
        int index1 = 0;
        int index2 = 0;
        int c = 0;

        try {
            while (c < 256) {
                // Adds the key character's full char value, which can exceed 255; the % 256 below
                // keeps index2 inside the table.
                index2 += key.charAt(index1) + result.permutation[c];
                index2 %= 256;
                int tmp = result.permutation[c];
                result.permutation[c] = result.permutation[index2];
                result.permutation[index2] = tmp;
                index1 = index1 + 1;
                // Cycles through the key. An empty key makes charAt(0) throw, and the catch then
                // returns null.
                index1 %= key.length();
                c++;
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }
}
