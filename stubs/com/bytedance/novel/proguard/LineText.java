// Stand-in for the reader engine's text line (com.bytedance.novel.proguard.LineText).
package com.bytedance.novel.proguard;

public class LineText extends AbsLine {
    /** 0 正文，1 标题 */
    private int type;
    private float textSize;
    private float indent;
    private CharSequence text = "";
    private Object headerStyle;
    private Object footerStyle;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public float getIndent() { return indent; }
    public void setIndent(float indent) { this.indent = indent; }
    public CharSequence getText() { return text; }
    public void setText(CharSequence text) { this.text = text; }
    public Object getHeaderStyle() { return headerStyle; }
    public void setHeaderStyle(Object headerStyle) { this.headerStyle = headerStyle; }
    public Object getFooterStyle() { return footerStyle; }
    public void setFooterStyle(Object footerStyle) { this.footerStyle = footerStyle; }

    @Override
    public String toString() {
        return text.toString();
    }
}
