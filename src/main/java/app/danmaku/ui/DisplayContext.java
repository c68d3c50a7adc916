/*
 * Describes one row of the comment area and places an item on it at the row top.
 */
package app.danmaku.ui;

import app.danmaku.model.DanmakuItem;

/**
 * 弹幕区里的一行：宽度、行顶和行高
 */
public class DisplayContext {
    public int width;
    public int height;
    public int size;
    public int top;

    /**
     * 把弹幕放到本行：纵坐标取行顶，行高即格子尺寸；记下弹幕是否在本行可见范围内
     */
    public void bind(DanmakuItem item) {
        height = size;
        item.setY(top);
        // Counts as visible when any part overlaps 0..width. For example, x=-50 with length=80
        // ends at 30 and is on screen.
        item.setOnScreen(item.getX() <= width && item.getX() + item.getLength() >= 0);
        item.setDirty(false);
    }
}
