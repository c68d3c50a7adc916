/*
 * Symmetric XOR codec: encode XORs a string's UTF-8 bytes with a repeating key, and decode undoes
 * it with the same key.
 */
package app.xor;

import java.nio.charset.StandardCharsets;

import app.codec.StringCodec;

public final class XorCipher implements StringCodec {
    /**
     * Overwrites and returns src itself; key {1,2} over 3 bytes applies 1,2,1. A non-empty src
     * needs a non-empty key.
     */
    private static byte[] xorBytes(byte[] src, byte[] key) {
        int src_len = src.length;
        int key_len = key.length;
        int src_index = 0;
        int key_index = 0;
        while (src_index < src_len) {
            if (key_index >= key_len) {
                key_index = 0;
            }
            src[src_index++] ^= key[key_index++];
        }
        return src;
    }

    @Override
    public String decode(byte[] bytes, byte[] key) {
        // The caller's bytes array is changed in place before it is read as UTF-8.
        return new String(xorBytes(bytes, key), StandardCharsets.UTF_8);
    }

    @Override
    public boolean supports(String str) {
        return true;
    }

    @Override
    public byte[] encode(String str, byte[] key) {
        // getBytes creates a fresh array, so no caller-owned array is modified.
        return xorBytes(str.getBytes(StandardCharsets.UTF_8), key);
    }
}
