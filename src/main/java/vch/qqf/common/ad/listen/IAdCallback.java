/*
 * Groups the video and interstitial ad callback interfaces. Every method has an empty default, so
 * implementers override only the events they need.
 */
package vch.qqf.common.ad.listen;

/**
 * 广告回调接口集合
 */
public interface IAdCallback {

    /**
     * 激励/全屏视频回调
     */
    interface IVideoCallback {
        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoShow(String message) {
        }
    }

    /**
     * 插屏广告回调
     */
    interface IInteractionAdCallback {
        default void onAdShow() {
        }

        default void onError(int errorCode, String errorMsg) {
        }

        default void onAdClicked() {
        }
    }
}
