/*
 * Holds the appearance and callback settings for a bubble widget as public fields with defaults,
 * filled in through a chain that starts at obtain(). Each setter writes one field and returns the
 * same instance, so calls can come in any order, and a later call to the same setter overwrites
 * the earlier value. No setter checks its argument: nulls, zero or negative sizes and empty text
 * are stored as given. Consumers read the fields directly, and toString renders them all for
 * logging.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Fields are public, so callers may also assign them directly without going through the setters.
 */
public class DPWidgetBubbleParams {

    public static final float DEFAULT_TITLE_TEXT_SIZE = 14.0F;
    /**
     * Color defaults use the Android packed ARGB int layout, with the high byte as alpha.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x99F5F5F5;
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFF222222;
    /**
     * Holds eight values, and mRadius points at this same public array by default, so change
     * corners through radius() with a new array rather than writing into its elements, which would
     * alter the default seen by every instance.
     */
    public static final float[] DEFAULT_RADIUS = new float[]{8, 8, 0, 0, 0, 0, 8, 8};
    /**
     * Both icon defaults are 16, which gives a square icon unless only one of iconHeight or
     * iconWidth is called.
     */
    public static final int DEFAULT_ICON_HEIGHT = 16;
    public static final int DEFAULT_ICON_WIDTH = 16;

    // 背景颜色
    public int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    // 标题字体
    public Typeface mTitleTypeface;
    // 标题字体颜色
    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
    // 标题字体大小
    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;
    // 标题字体内容
    public String mTitleText;
    // 是否展示图标
    public boolean mShowIcon = true;
    // 图标
    public Drawable mIconDrawable;
    // 图标高度
    public int mIconHeight = DEFAULT_ICON_HEIGHT;
    // 图标宽度
    public int mIconWidth = DEFAULT_ICON_WIDTH;
    // 圆角
    public float[] mRadius = DEFAULT_RADIUS;
    // 组件位置
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;

    public String mScene;

    /**
     * The bubble and ad listeners start null and are optional, and passing null to their setters
     * clears a listener set earlier.
     */
    public IDPBubbleListener mListener;

    public IDPAdListener mAdListener;

    private DPWidgetBubbleParams() {
    }

    /**
     * Each call returns a new instance with every field at its declared initial value, since the
     * constructor is private and nothing is pooled or reused.
     */
    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }

    /**
     * 设置背景颜色
     *
     * @param color 颜色
     * @return 气泡配置
     */
    public DPWidgetBubbleParams backgroundColor(int color) {
        this.mBackgroundColor = color;
        return this;
    }

    /**
     * 设置标题字体
     *
     * @param typeface 字体
     * @return 气泡配置
     */
    public DPWidgetBubbleParams titleTypeface(Typeface typeface) {
        this.mTitleTypeface = typeface;
        return this;
    }

    /**
     * 设置标题字体颜色
     *
     * @param color 颜色
     * @return 气泡配置
     */
    public DPWidgetBubbleParams titleTextColor(int color) {
        this.mTitleTextColor = color;
        return this;
    }

    /**
     * 设置标题字体大小
     *
     * @param size 字体大小
     * @return 气泡配置
     */
    public DPWidgetBubbleParams titleTextSize(float size) {
        this.mTitleTextSize = size;
        return this;
    }

    /**
     * 设置标题文本
     *
     * @param text 文本
     * @return 气泡配置
     */
    public DPWidgetBubbleParams titleText(String text) {
        this.mTitleText = text;
        return this;
    }

    /**
     * 是否展示图标
     *
     * @param show 是否展示
     * @return 气泡配置
     */
    public DPWidgetBubbleParams showIcon(boolean show) {
        // Only the flag is stored, so mIconDrawable and the icon size are kept even when this is
        // false.
        this.mShowIcon = show;
        return this;
    }

    /**
     * 设置图标
     *
     * @param drawable 图标
     * @return 气泡配置
     */
    public DPWidgetBubbleParams iconDrawable(Drawable drawable) {
        this.mIconDrawable = drawable;
        return this;
    }

    /**
     * 设置图标高度
     *
     * @param height 高度
     * @return 气泡配置
     */
    public DPWidgetBubbleParams iconHeight(int height) {
        this.mIconHeight = height;
        return this;
    }

    /**
     * 设置图标宽度
     *
     * @param width 宽度
     * @return 气泡配置
     */
    public DPWidgetBubbleParams iconWidth(int width) {
        this.mIconWidth = width;
        return this;
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角
     * @return 气泡配置
     */
    public DPWidgetBubbleParams radius(float[] radius) {
        // Stores the caller's array by reference, so later edits to that array show up here, and a
        // null or differently sized array is accepted as is.
        this.mRadius = radius;
        return this;
    }

    /**
     * 设置组件位置
     *
     * @param position 组件位置
     * @return 气泡配置
     */
    public DPWidgetBubbleParams componentPosition(DPComponentPosition position) {
        // The default is the constant DPComponentPosition.NULL, not a Java null, and passing null
        // here replaces it with a real null.
        this.mComponentPosition = position;
        return this;
    }

    /**
     * 场景
     *
     * @param scene 场景
     * @return 气泡配置
     */
    public DPWidgetBubbleParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    /**
     * 监听
     *
     * @param listener 监听
     * @return 气泡配置
     */
    public DPWidgetBubbleParams listener(@Nullable IDPBubbleListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 设置广告监听
     *
     * @param adListener 广告监听器
     * @return 气泡配置
     */
    public DPWidgetBubbleParams adListener(@Nullable IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    @Override
    public String toString() {
        // Arrays.toString prints mRadius element by element, so the default appears as [8.0, 8.0,
        // 0.0, 0.0, 0.0, 0.0, 8.0, 8.0], while other objects print through their own toString.
        return "DPWidgetBubbleParams{" +
                "mBackgroundColor=" + mBackgroundColor +
                ", mTitleTypeface=" + mTitleTypeface +
                ", mTitleTextColor=" + mTitleTextColor +
                ", mTitleTextSize=" + mTitleTextSize +
                ", mTitleText='" + mTitleText + '\'' +
                ", mShowIcon=" + mShowIcon +
                ", mIconDrawable=" + mIconDrawable +
                ", mIconHeight=" + mIconHeight +
                ", mIconWidth=" + mIconWidth +
                ", mRadius=" + Arrays.toString(mRadius) +
                ", mComponentPosition=" + mComponentPosition +
                ", mScene='" + mScene + '\'' +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                '}';
    }
}
