/*
 * No-op static bodies for the interaction-ad show, error and click callbacks. Each takes the
 * callback instance as its first parameter and is marked for the main thread.
 */
package ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 通用广告回调的默认实现。
 */
public final class AdCallbackDefaults {

    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback callback) {}

    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback callback, int errorCode, String errorMsg) {}

    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback callback) {}
}
