/*
 * Two callbacks that tell the outer view whether a touch landed on a danmaku or beside one.
 */
package danmu;

/**
 * 弹幕区被点击（未点中弹幕）时告知外层
 */
public interface StatusBarUtils {
    void onTouchWithDanMu();

    void onTouchWithoutDanMu();
}
