/*
 * Builds a new anti-aliased, fill-style TextPaint on each call, so callers can set size and colour
 * on their own copy.
 */
package app.danmaku.paint;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * 弹幕绘制用的画笔
 */
public final class PaintFactory {

    private PaintFactory() {
    }

    public static TextPaint create() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
