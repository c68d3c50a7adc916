// Stand-in for the reader engine's line (com.bytedance.novel.proguard.AbsLine): one laid-out row of a page, text or a view.
package com.bytedance.novel.proguard;

import android.graphics.RectF;
import android.view.View;

public abstract class AbsLine {
    private final RectF rectF = new RectF();
    private float lineHeight;
    private float bottomMargin;
    private boolean visible;

    public RectF getRectF() {
        return rectF;
    }

    /** 行在页面中的位置 */
    public void setPosition(int left, int top, int width) {
        rectF.set(left, top, left + width, top + getMeasuredHeight());
    }

    public float getMeasuredHeight() {
        return lineHeight;
    }

    public float getLineHeight() {
        return lineHeight > 0 ? lineHeight : getMeasuredHeight();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getHeight() {
        return getLineHeight();
    }

    public float getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(float bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public View getView() {
        return null;
    }

    /** 把行画到页面上 */
    public void render(IRenderArgs args) {
    }

    public void onVisible() {
        visible = true;
    }

    public void onInVisible() {
        visible = false;
    }

    public boolean isVisible() {
        return visible;
    }
}
