/*
 * Converts the given bytes to a String as UTF-8; malformed sequences become replacement
 * characters.
 */
package codec;

import java.nio.charset.StandardCharsets;

/**
 * 隐藏字符串的取值入口：把给定的字节原样按 UTF-8 转为文本，不使用 key。
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
