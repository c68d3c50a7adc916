// Stand-in for the reader engine's settings (com.bytedance.novel.proguard.ReaderConfig): text size, page-turn mode, colours.
package com.bytedance.novel.proguard;

import android.graphics.Color;

public class ReaderConfig {
    private float textSize = 48f;
    private int pageTurnMode = 1;
    private int backgroundColor = Color.parseColor("#F5F0E6");
    private int textColor = Color.parseColor("#333333");
    private boolean adDisabled;

    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    /** 翻页模式，4 为上下滚动 */
    public int getPageTurnMode() { return pageTurnMode; }
    public void setPageTurnMode(int mode) { this.pageTurnMode = mode; }
    public int getMode() { return pageTurnMode; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int color) { this.backgroundColor = color; }
    public int getTextColor() { return textColor; }
    public boolean isAdDisabled() { return adDisabled; }
    public void setAdDisabled(boolean adDisabled) { this.adDisabled = adDisabled; }

    public int getCharsPerLine() {
        return 18;
    }
}
