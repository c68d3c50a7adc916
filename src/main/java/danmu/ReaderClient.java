/*
 * Single-method interface taking touch coordinates and returning a boolean.
 */
package danmu;

/**
 * 可被点中的弹幕
 */
public interface ReaderClient {
    boolean onTouch(float x, float y);
}
