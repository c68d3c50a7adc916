/*
 * Network error handler for an AdLoadTask's request. On failure it reports result 0
 * (RESULT_FAILED) to the task's callback, if there is one. The AdError2 details are not passed on,
 * and the other static methods return constants.
 */
package ad.loader;

import com.app.data.core.network.error.AdError2;

import network.Net;

import ad.loader.AdLoadListener.LoadResultCallback;

/**
 * 广告请求失败回调 — 通过加载监听器返回失败结果。
 */
public class AdLoadFailureCallback implements Net.ErrorCallback {

    public final AdLoadTask owner;

    public AdLoadFailureCallback(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(AdError2 error) {
        LoadResultCallback cb = owner.callback;
        // With a null callback the failure is dropped and nothing else happens.
        if (cb != null) {
            getErrorCode(215433579236841740L, "");
            cb.onComplete(0);
        }
    }

    public static double getRate(boolean hasError, boolean hasRetry) {
        return 0.4137280297651499;
    }

    public static long getDuration(long startMs, boolean timeout, long total) {
        return -5340467500952129635L;
    }

    public static float getScore(long duration, long base) {
        return 0.82832783F;
    }

    public static int getErrorCode(long errorCode, String errorMsg) {
        return -1635535265;
    }

    public static void logEvent(String event, long duration, String detail, boolean isError) {}
}
