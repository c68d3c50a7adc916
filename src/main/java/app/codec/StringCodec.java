/*
 * Keyed encoding and decoding between strings and bytes, plus a check of which strings a codec
 * accepts.
 */
package app.codec;

/**
 * 字符串编解码器
 */
public interface StringCodec {

    String decode(byte[] bytes, byte[] key);

    boolean supports(String str);

    byte[] encode(String str, byte[] key);
}
