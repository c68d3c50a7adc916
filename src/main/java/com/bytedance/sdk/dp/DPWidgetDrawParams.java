/*
 * Carries the options for a vertical video feed widget: ad slot ids and offsets, layout margins,
 * which content kinds and channels to show, visibility flags, listeners, and short drama detail
 * settings. An instance comes from obtain() with the declared defaults, and each chained setter
 * writes its field and returns the same object. Most setters store their argument unchecked, but
 * drawContentType consults the privacy controller and ignores the call in teenager mode, and
 * quizMode overwrites four other fields. Setters take effect in call order, so a later plain
 * setter can undo what quizMode forced, and the final state depends on the order of the chain.
 */
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.DevInfo;

public final class DPWidgetDrawParams {

    public static final int APPEND = 2;
    public static final int REFRESH = 1;

    /**
     * Channel types combine as bits, with RECOMMEND 1, FOLLOW 2 and THEATER 4. So RECOMMEND_FOLLOW
     * is 1|2 = 3, RECOMMEND_THEATER is 1|4 = 5, and all three together give 1|2|4 = 7.
     */
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND = 1;
    public static final int DRAW_CHANNEL_TYPE_FOLLOW = 2;
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND_FOLLOW = 3;
    public static final int DRAW_CHANNEL_TYPE_THEATER = 4;
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND_THEATER = 5;
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND_FOLLOW_THEATER = 7;

    /**
     * Content types are also bit flags, with video 1, live 1<<1 = 2 and drama 1<<2 = 4. So
     * VIDEO_LIVE is 0b11 = 1|2 = 3 and VIDEO_DRAMA is 0b101 = 1|4 = 5.
     */
    public static final int DRAW_CONTENT_TYPE_ONLY_VIDEO = 1;
    public static final int DRAW_CONTENT_TYPE_ONLY_LIVE = 1 << 1;
    public static final int DRAW_CONTENT_TYPE_VIDEO_LIVE = 0b11;
    public static final int DRAW_CONTENT_TYPE_ONLY_DRAMA = 1 << 2;
    public static final int DRAW_CONTENT_TYPE_VIDEO_DRAMA = 0b101;

    public static final int PROGRESS_BAR_STYLE_LIGHT = 1;
    public static final int PROGRESS_BAR_STYLE_DARK = 2;

    /**
     * This is the initial value of mReportTopPadding, and callers can replace it only through the
     * deprecated reportTopPadding or by assigning the field.
     */
    private static final float DEFAULT_REPORT_TOP_PADDING = 64;

    public int mAdOffset;
    /**
     * Ad slot ids start null and are set only by the deprecated setters below or by direct field
     * assignment.
     */
    public String mAdCodeId;
    public String mNativeAdCodeId;

    public String mLiveAdCodeId;
    public String mLiveNativeAdCodeId;

    public int mBottomOffset;
    /**
     * Margins start at -1 rather than 0, so an explicit 0 stays distinguishable from the untouched
     * default. The two search layout margins have no setter here and change only by assigning the
     * field.
     */
    public int mTitleTopMargin = -1;

    public int mTitleLeftMargin = -1;

    public int mTitleRightMargin = -1;

    public int mSearchLayoutTopMargin = -1;

    public int mSearchLayoutLeftMargin = -1;

    /**
     * The defaults are video-only content (1) and the recommend plus follow channels (3).
     */
    public int mDrawContentType = DRAW_CONTENT_TYPE_ONLY_VIDEO;
    public boolean mDisableLuckView = false;
    public int mDrawChannelType = DRAW_CHANNEL_TYPE_RECOMMEND_FOLLOW;
    public boolean mIsHideFollow = false;
    public boolean mIsHideChannelName = false;
    public long mHostGroupId = -1;
    public DPRole mRole = DPRole.NONE;
    public boolean mEnableRefresh = true;
    public boolean mIsHideClose = false;
    public boolean mIsShowGuide = true;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public String mScene;
    public String mCustomCategory;
    public DPDramaDetailConfig mDramaDetailConfig;
    public IDPDramaListener mDramaListener;

    public int mProgressBarStyle = PROGRESS_BAR_STYLE_LIGHT;

    public float mReportTopPadding = DEFAULT_REPORT_TOP_PADDING;

    // 答题模式
    public int mQuizMode = -1;

    private DPWidgetDrawParams() {
    }

    /**
     * Each call returns a new instance, since the constructor is private, with defaults from the
     * field initialisers, such as channel type 3, progress bar style 1 and quiz mode -1.
     */
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * 广告偏移
     *
     * @param offset 偏移（默认为0）
     * @return 视频
     */
    public DPWidgetDrawParams adOffset(int offset) {
        this.mAdOffset = offset;
        return this;
    }

    /**
     * 已废弃
     *
     * @param codeId Banner广告位
     * @return 视频
     */
    @Deprecated
    public DPWidgetDrawParams adCodeId(String codeId) {
        this.mAdCodeId = codeId;
        return this;
    }

    /**
     * 已废弃
     *
     * @param codeId Feed广告位
     * @return 视频
     */
    @Deprecated
    public DPWidgetDrawParams nativeAdCodeId(String codeId) {
        this.mNativeAdCodeId = codeId;
        return this;
    }

    /**
     * 已废弃
     *
     * @param codeId 直播间Banner广告位
     * @return 视频
     */
    @Deprecated
    public DPWidgetDrawParams liveAdCodeId(String codeId) {
        this.mLiveAdCodeId = codeId;
        return this;
    }

    /**
     * 已废弃
     *
     * @param codeId 直播间Feed广告位
     * @return 视频
     */
    @Deprecated
    public DPWidgetDrawParams liveNativeAdCodeId(String codeId) {
        this.mLiveNativeAdCodeId = codeId;
        return this;
    }

    /**
     * 内容底部偏移
     *
     * @param offset 偏移（默认为0）
     * @return 初始位置偏移
     */
    public DPWidgetDrawParams bottomOffset(int offset) {
        this.mBottomOffset = offset;
        return this;
    }

    /**
     * Only this value triggers the restrictions in quizMode, and any other value, including the
     * default -1, is stored with no other effect.
     */
    public static final int QUIZ_MODE_ON = 1;

    /**
     * 解答模式
     *
     * @param mode QUIZ_MODE_ON
     */
    public DPWidgetDrawParams quizMode(int mode) {
        this.mQuizMode = mode;
        // The forced values are written straight to the fields, so they bypass the teenager-mode
        // check in drawContentType. Calling drawContentType, drawChannelType, hideFollow or
        // hideChannelName afterwards replaces them, so quizMode must come last in the chain to
        // keep them. Switching to another mode later does not restore the earlier values.
        if (mode == QUIZ_MODE_ON) {
            // 开启解答模式限制只能开启视频和只有推荐频道
            mDrawContentType = DRAW_CONTENT_TYPE_ONLY_VIDEO;
            mDrawChannelType = DRAW_CHANNEL_TYPE_RECOMMEND;
            // 开启解答模式限制不能展示频道名称和关注
            mIsHideChannelName = true;
            mIsHideFollow = true;
        }
        return this;
    }

    /**
     * 首页上方位置距离屏幕上沿的外边距
     *
     * @param top 距离上沿
     * @return 首页上方位置距离屏幕上沿的外边距
     */
    public DPWidgetDrawParams titleTopMargin(int top) {
        this.mTitleTopMargin = top;
        return this;
    }

    /**
     * 首页左边位置距离屏幕左沿的外边距
     *
     * @param left 距离左沿；
     * @return 首页左边位置距离屏幕左沿的外边距
     */
    public DPWidgetDrawParams titleLeftMargin(int left) {
        this.mTitleLeftMargin = left;
        return this;
    }

    /**
     * 首页右边位置距离屏幕右沿的外边距
     *
     * @param right 距离右沿；
     * @return 首页右边位置距离屏幕右沿的外边距
     */
    public DPWidgetDrawParams titleRightMargin(int right) {
        this.mTitleRightMargin = right;
        return this;
    }

    /**
     * 短视频内容类型，青少年模式下不生效
     *
     * @param type 类型
     * @return 首页类型
     */
    public DPWidgetDrawParams drawContentType(int type) {
        // The privacy controller is asked at call time, so in teenager mode the call does nothing
        // and the field keeps its current value, for example 1 if nothing else set it. A later
        // change of mode does not revisit this field.
        if (!DevInfo.getPrivacyController().isTeenagerMode()) {
            this.mDrawContentType = type;
        }
        return this;
    }

    /**
     * 是否禁用幸运查看入口
     *
     * @param disable 关闭
     * @return 幸运查看
     */
    public DPWidgetDrawParams setDisableLuckView(boolean disable) {
        this.mDisableLuckView = disable;
        return this;
    }

    /**
     * 频道类型
     *
     * @param type 频道类型
     * @return 类型
     */
    public DPWidgetDrawParams drawChannelType(int type) {
        // Stored unchecked, so any int is kept, including combinations with no named constant such
        // as 2|4 = 6.
        this.mDrawChannelType = type;
        return this;
    }

    /**
     * 隐藏关注按钮
     *
     * @param hideFollow hideFollow true隐藏
     * @return 隐藏关注按钮
     */
    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        this.mIsHideFollow = hideFollow;
        return this;
    }

    /**
     * 隐藏频道名称
     *
     * @param hide 隐藏频道名称
     * @return 隐藏频道名称
     */
    public DPWidgetDrawParams hideChannelName(boolean hide) {
        this.mIsHideChannelName = hide;
        return this;
    }

    /**
     * 设置 hostGroupId
     *
     * @param groupId groupId
     * @return 视频
     */
    public DPWidgetDrawParams hostGroupId(long groupId) {
        this.mHostGroupId = groupId;
        return this;
    }

    /**
     * 播放来源
     *
     * @param role 播放来源
     * @return 播放来源
     */
    public DPWidgetDrawParams role(DPRole role) {
        this.mRole = role;
        return this;
    }

    /**
     * 是否支持下拉刷新
     *
     * @param res 是否支持下拉刷新
     * @return 是否支持下拉刷新
     */
    public DPWidgetDrawParams enableRefresh(boolean res) {
        this.mEnableRefresh = res;
        return this;
    }

    /**
     * 隐藏关闭按钮
     *
     * @param res           隐藏就传true
     * @param closeListener 关闭点击监听
     * @return 隐藏关闭按钮
     */
    public DPWidgetDrawParams hideClose(boolean res, @Nullable View.OnClickListener closeListener) {
        // The flag and close listener are set together, so a null listener clears one stored
        // earlier.
        this.mIsHideClose = res;
        this.mCloseListener = closeListener;
        return this;
    }

    /**
     * 进度条样式，可选{@link #PROGRESS_BAR_STYLE_LIGHT}、{@link #PROGRESS_BAR_STYLE_DARK}
     *
     * @param style 样式
     */
    public DPWidgetDrawParams progressBarStyle(int style) {
        // The value is not checked against the two style constants, so any other int is stored as
        // given.
        this.mProgressBarStyle = style;
        return this;
    }

    /**
     * 是否展示引导
     *
     * @param res 展示
     * @return 展示引导
     */
    public DPWidgetDrawParams showGuide(boolean res) {
        this.mIsShowGuide = res;
        return this;
    }

    /**
     * 监听
     *
     * @param listener 监听
     * @return 视频
     */
    public DPWidgetDrawParams listener(@Nullable IDPDrawListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 设置广告监听器
     *
     * @param adListener 广告监听器
     * @return 视频
     */
    public DPWidgetDrawParams adListener(@Nullable IDPAdListener adListener) {
        this.mAdListener = adListener;
        return this;
    }

    /**
     * 场景
     *
     * @param scene 场景
     * @return 视频
     */
    public DPWidgetDrawParams scene(String scene) {
        this.mScene = scene;
        return this;
    }

    /**
     * 自定义频道分类
     *
     * @param customCategory 分类名称
     * @return 视频
     */
    public DPWidgetDrawParams customCategory(String customCategory) {
        this.mCustomCategory = customCategory;
        return this;
    }

    /**
     * 设置DPWidgetDrawParams中的DPDramaDetailConfig
     *
     * @param dramaDetailConfig 短剧详情页的配置
     * @return DPWidgetDrawParams中的DPDramaDetailConfig
     */
    public DPWidgetDrawParams dramaDetailConfig(@NonNull DPDramaDetailConfig dramaDetailConfig) {
        // The argument is marked NonNull but not checked here, and the reference is stored as
        // passed.
        this.mDramaDetailConfig = dramaDetailConfig;
        return this;
    }

    /**
     * 设置DPWidgetDrawParams中的DramaListener
     *
     * @param listener 短剧回调
     * @return DPWidgetDrawParams中的listener
     */
    public DPWidgetDrawParams dramaListener(IDPDramaListener listener) {
        mDramaListener = listener;
        return this;
    }

    /**
     * 视频内容要上报的view的顶边距
     *
     * @param topPadding 顶边距
     * @return 视频
     */
    @Deprecated
    public DPWidgetDrawParams reportTopPadding(float topPadding) {
        // Although deprecated, this still writes the field and replaces the default of 64.
        this.mReportTopPadding = topPadding;
        return this;
    }

    @Override
    public String toString() {
        // Ad slot ids and string fields are printed in quotes and the rest through string
        // concatenation, and the drama detail config and drama listener are not included.
        return "DPWidgetDrawParams{" +
                "mAdOffset=" + mAdOffset +
                ", mAdCodeId='" + mAdCodeId + '\'' +
                ", mNativeAdCodeId='" + mNativeAdCodeId + '\'' +
                ", mLiveAdCodeId='" + mLiveAdCodeId + '\'' +
                ", mLiveNativeAdCodeId='" + mLiveNativeAdCodeId + '\'' +
                ", mBottomOffset=" + mBottomOffset +
                ", mTitleTopMargin=" + mTitleTopMargin +
                ", mTitleLeftMargin=" + mTitleLeftMargin +
                ", mTitleRightMargin=" + mTitleRightMargin +
                ", mSearchLayoutTopMargin=" + mSearchLayoutTopMargin +
                ", mSearchLayoutLeftMargin=" + mSearchLayoutLeftMargin +
                ", mDrawContentType=" + mDrawContentType +
                ", mDisableLuckView=" + mDisableLuckView +
                ", mDrawChannelType=" + mDrawChannelType +
                ", mIsHideFollow=" + mIsHideFollow +
                ", mIsHideChannelName=" + mIsHideChannelName +
                ", mHostGroupId=" + mHostGroupId +
                ", mRole=" + mRole +
                ", mEnableRefresh=" + mEnableRefresh +
                ", mIsHideClose=" + mIsHideClose +
                ", mIsShowGuide=" + mIsShowGuide +
                ", mCloseListener=" + mCloseListener +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                ", mScene='" + mScene + '\'' +
                ", mCustomCategory='" + mCustomCategory + '\'' +
                ", mProgressBarStyle=" + mProgressBarStyle +
                ", mReportTopPadding=" + mReportTopPadding +
                ", mReportTopPadding=" + mReportTopPadding +
                ", quizMode=" + mQuizMode +
                '}';
    }
}
