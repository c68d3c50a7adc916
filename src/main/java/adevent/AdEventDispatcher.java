/*
 * Static sinks for optional ad events. Every method body is empty, so routing an event here drops
 * it. The default methods of AdEvents.AdVideoListener call the first three, which lets
 * implementers override only what they need. The remaining overloads are picked by the listener
 * type passed in.
 */
package adevent;

/**
 * AdEvents 各监听者可选事件的默认处理：监听者未关心的展示、跳过、点击、错误事件到此为止。
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static void dispatchVideoShow(AdEvents.AdVideoListener listener, String message) {
    }

    public static void dispatchVideoSkip(AdEvents.AdVideoListener listener) {
    }

    public static void dispatchAdVideoBarClick(AdEvents.AdVideoListener listener) {
    }

    public static void dispatchAdShow(AdEvents.AdCallback callback) {
    }

    public static void dispatchAdClicked(AdEvents.AdCallback callback) {
    }

    public static void dispatchError(AdEvents.AdCallback callback, int code, String message) {
    }

    public static void dispatchAdClicked(AdEvents.SplashEvent event) {
    }

    public static void dispatchError(AdEvents.SplashEvent event, int code, String message) {
    }

    public static void dispatchAdClicked(AdEvents.NativeFeedListener listener) {
    }

    public static void dispatchAdShow(AdEvents.NativeFeedListener listener, int interactionType, String actionText) {
    }

    public static void dispatchDislike(AdEvents.NativeFeedListener listener) {
    }
}
