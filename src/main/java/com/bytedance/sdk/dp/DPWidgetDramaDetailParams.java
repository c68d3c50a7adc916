/*
 * Collects the options for a short drama detail screen: the drama to show, a bottom offset, flags
 * that hide the more and close controls, listeners, a margin for script tips, and a starting
 * playback duration. An instance comes only from obtain(), and each setter writes its field and
 * returns the same object, so settings can be chained. Setters store values unchecked, so a null
 * drama or a negative duration is kept as given.
 */
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 短剧详情配置实体
 */
public final class DPWidgetDramaDetailParams {

    public DPDrama mDrama;
    public int mBottomOffset;
    public boolean mIsHideMore = false;
    public boolean mIsHideClose = false;
    public View.OnClickListener mCloseListener;
    public IDPDramaListener mListener;
    public IDPAdListener mAdListener;
    /**
     * The cellular toast flag is on by default and has no setter in this class, so it changes only
     * by assigning the public field.
     */
    public boolean mShowCellularToast = true;
    /**
     * Starts at -1 rather than 0, so an explicit 0 stays distinguishable from the untouched
     * default.
     */
    public int mScriptTipsTopMargin = -1;
    public long mCurrentDuration = 0;

    private DPWidgetDramaDetailParams() {

    }

    /**
     * 设置实体
     *
     * @param drama 实体
     * @return 短剧配置
     */
    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.mDrama = drama;
        return this;
    }

    /**
     * 底部偏移
     *
     * @param offset 距离
     * @return 底部偏移
     */
    public DPWidgetDramaDetailParams bottomOffset(int offset) {
        this.mBottomOffset = offset;
        return this;
    }

    /**
     * 监听
     *
     * @param listener 监听
     * @return 短剧配置
     */
    public DPWidgetDramaDetailParams listener(@Nullable IDPDramaListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 隐藏更多
     *
     * @param hide 隐藏
     * @return 隐藏更多
     */
    public DPWidgetDramaDetailParams hideMore(boolean hide) {
        this.mIsHideMore = hide;
        return this;
    }

    /**
     * 隐藏关闭
     *
     * @param hide 隐藏
     * @return 隐藏关闭
     */
    public DPWidgetDramaDetailParams hideClose(boolean hide, @Nullable View.OnClickListener listener) {
        // The close flag and its click listener are set together, so passing a null listener
        // clears one stored by an earlier call.
        this.mIsHideClose = hide;
        this.mCloseListener = listener;
        return this;
    }

    /**
     * 广告监听器
     *
     * @param adListener 广告监听器
     * @return 短剧配置
     */
    public DPWidgetDramaDetailParams adListener(@Nullable IDPAdListener adListener) {
        this.mAdListener = adListener;
        return this;
    }

    /**
     * 设置剧本提示的顶边距
     *
     * @param margin 顶边距
     * @return 短剧配置
     */
    public DPWidgetDramaDetailParams scriptTipsTopMargin(int margin) {
        this.mScriptTipsTopMargin = margin;
        return this;
    }

    /**
     * 设置当前播放时长，默认值是0
     *
     * @param duration 当前时长
     * @return 设置当前播放时长
     */
    public DPWidgetDramaDetailParams currentDuration(long duration) {
        this.mCurrentDuration = duration;
        return this;
    }

    /**
     * This is the only way to create an instance because the constructor is private, and each call
     * starts from the declared defaults, with mDrama null until drama() is called.
     */
    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    @Override
    public String toString() {
        // Prints only the drama, bottom offset, listener and the two hide flags, leaving out the
        // ad listener, close listener, toast flag, tips margin and duration.
        return "DPWidgetDramaDetailParams{" +
                "mDrama=" + mDrama +
                ", mBottomOffset=" + mBottomOffset +
                ", mListener=" + mListener +
                ", mIsHideMore=" + mIsHideMore +
                ", mIsHideClose=" + mIsHideClose +
                '}';
    }
}
