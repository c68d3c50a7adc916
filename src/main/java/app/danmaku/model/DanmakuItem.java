/*
 * Holds one floating comment's drawing style as public pixel fields and its movement state behind
 * accessors. Layout code such as DisplayContext.bind sets y and the on-screen flag, while movement
 * code changes x, speed and alive. Type 1 marks a scrolling item. Touch hit-testing uses x, y,
 * length and the taller of text height and icon height. release drops the image, drawable and
 * listener references but keeps the text and sizes.
 */
package app.danmaku.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import danmu.ReaderClient;

/**
 * 一条弹幕：样式（图标、背景、文字与各处间距）和运动状态（类型、行、位置、速度、存活）。
 * 类型 1 从右向左滚动，类型 2 从左向右快速移动。
 */
public class DanmakuItem implements ReaderClient {

    /**
     * 点击一条可点击的弹幕
     */
    public interface OnClickListener {
        /**
         * Receives the clicked item itself, so one listener can serve many items.
         */
        void onClick(DanmakuItem item);
    }

    // 样式，单位 px
    public CharSequence text;
    public int textSize;
    public int textColor;
    public CharSequence label;
    public float labelSize;
    public int labelColor;
    public Bitmap icon;
    public int iconWidth;
    public int iconHeight;
    public boolean showIcon;
    public boolean hasDot;
    public Bitmap endIcon;
    public int endIconWidth;
    public int endIconHeight;
    public Drawable drawable;
    public int padding;
    public int offset;
    public int gap;
    public int endGap;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public int topInset;
    public int bottomInset;
    public int height;
    public int index;
    public OnClickListener onClickListener;

    // 运动状态
    private int type;
    private int lane;
    private float x;
    private float y;
    private float speed;
    private int length;
    /**
     * Starts fully opaque at 255, and this class offers no setter for it, so getAlpha returns 255.
     */
    private int alpha = 255;
    /**
     * Starts true, so a new item moves and redraws before any setDistance call.
     */
    private boolean alive = true;
    private boolean active;
    private boolean dirty;
    private boolean onScreen;
    private boolean touchable;
    private boolean local;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The key is the motion type, so two items with the same type return the same key.
     */
    public int getKey() {
        return type;
    }

    public boolean isScrolling() {
        // Only type 1 counts as scrolling; type 2 and any other value return false.
        return type == 1;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * 回到起点重新开始，弹幕重新存活
     */
    public void setDistance(float distance) {
        // Putting x back at the start distance also revives the item, so an item that the mover
        // marked dead comes back without a separate setAlive call.
        this.x = distance;
        this.alive = true;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * 整条弹幕的宽度（间距、图标、文字合计）
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Width and length are the same stored value.
     */
    public int getWidth() {
        return length;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * 存活的弹幕每帧移动
     */
    public boolean needsRedraw() {
        // Depends only on alive; the dirty flag plays no part in this answer.
        return alive;
    }

    public boolean isOnScreen() {
        return onScreen;
    }

    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * 可点击且点在弹幕范围内
     */
    @Override
    public boolean onTouch(float touchX, float touchY) {
        // Bounds are inclusive. For example, with x=100, length=200, y=40, height=30 and
        // iconHeight=48, a touch hits for 100..300 across and 40..88 down. An item that is dead or
        // not touchable never hits.
        return touchable && alive
                && touchX >= x && touchX <= x + length
                && touchY >= y && touchY <= y + Math.max(height, iconHeight);
    }

    /**
     * 放开图片
     */
    public void release() {
        icon = null;
        endIcon = null;
        drawable = null;
        onClickListener = null;
    }
}
