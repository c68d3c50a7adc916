/*
 * Non-instantiable holder of the callback interfaces for each ad format: result, video, banner,
 * splash/draw, feed, native feed and SDK init. Only AdVideoListener has default methods, and those
 * forward to AdEventDispatcher, which ignores them. Every other interface here must be implemented
 * in full.
 */
package adevent;

/**
 * 广告事件回调
 */
public final class AdEvents {

    private AdEvents() {
    }

    /** 广告结果回调 */
    public interface AdCallback {
        void onResponse(boolean result);

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** 视频广告回调 */
    public interface AdVideoListener extends ad.reward.VideoResponseCallback {
        void onResponse(boolean result, String message);

        default void onVideoShow(String message) {
            AdEventDispatcher.dispatchVideoShow(this, message);
        }

        /**
         * Replaces the parent's onVideoSkip with a default that forwards to the dispatcher, which
         * does nothing.
         */
        default void onVideoSkip() {
            AdEventDispatcher.dispatchVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            AdEventDispatcher.dispatchAdVideoBarClick(this);
        }
    }

    /** Banner 广告回调 */
    public interface BannerListener {
        void onReady();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);
    }

    /** 开屏、Draw 广告回调 */
    public interface SplashEvent {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** 信息流广告回调 */
    public interface FeedEvent {
        <T> void onAdShow(T ad);

        /**
         * Overloads the generic onAdShow(T) by parameter list, so implementers provide both.
         */
        void onAdShow(int interactionType, String actionText);

        void onDislike();

        void onError(int code, String message);
    }

    /** 原生信息流广告回调 */
    public interface NativeFeedListener {
        <T> void onAdShow(T ad);

        /**
         * Same two-overload pattern as FeedEvent, plus a click callback.
         */
        void onAdShow(int interactionType, String actionText);

        void onAdClicked();

        void onDislike();

        void onError(int code, String message);
    }

    /** SDK 初始化（开屏）结果回调 */
    public interface RewardEvent {
        /**
         * Success carries platform, API path and data strings; failure carries only a load type
         * code.
         */
        void onSuccess(String platform, String apiPath, String data);

        void onError(int loadType);
    }
}
