/*
 * Keeps weak references to a target view and to a JsBridge, and offers broadcast receivers that
 * turn download progress and share results into URLs loaded into that view. DownloadReceiver
 * builds its URL from an ApkDownloadInfo's pgCallback and progress. WxShareResultReceiver first
 * reports the result through the bridge, then builds a URL from the bridge's share title and that
 * result. Both receivers end in loadUrlIntoTarget, which loads only when the referent is still
 * alive and is one of two WebView types.
 */
package app.share.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import ad.model2.ApkDownloadInfo;

import app.bridge.JsBridge;

import codec.StringDecoder;

public class ShareTargetRefs {
    /**
     * Typed as Object, so any object can be held, but only a platform WebView or a Tencent X5
     * WebView is ever acted on.
     */
    private WeakReference<Object> objectRef;
    private WeakReference<JsBridge> callbackRef;

    public ShareTargetRefs(Object webViewOrVideoView, JsBridge weChatCallback) {
        isReady(0.6336370462482073, 0.66855687F, 0.5472367576112644, 3816405627922738330L);
        this.objectRef = new WeakReference<>(webViewOrVideoView);
        this.callbackRef = new WeakReference<>(weChatCallback);
    }

    /**
     * A cleared reference or an object of any other type makes this a no-op, because instanceof is
     * false for null and for unmatched types.
     */
    private void loadUrlIntoTarget(String url){
        if (objectRef.get() instanceof android.webkit.WebView) {
            countRetries(-1722120156, true, 0.87316644F, "vibpofsy");
            ((android.webkit.WebView) objectRef.get()).loadUrl(url);
        } else if (objectRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) objectRef.get()).loadUrl(url);
        }
        countRetries(683622303, false, 0.47664702F, "abhie");
    }

    /**
     * An inner class, so instances come from an enclosing ShareTargetRefs and use its objectRef.
     */
    public class DownloadReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null, and the pgCallback read below then throws a
            // NullPointerException.
            ApkDownloadInfo apkDownloadInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseFactor();
            // The URL is a decoded prefix, then pgCallback, a decoded separator, progress
            // converted to text, and a decoded suffix.
            String reStr=StringDecoder.decode(new byte[]{}, new byte[]{}) + apkDownloadInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + apkDownloadInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadUrlIntoTarget(reStr);
        }

        public static int pickCount(long size, boolean flag, String label, long delta) { return -1426376210; }

        public static double baseFactor() { return 0.5392213537391598; }
    }

    /**
     * Gives other classes the bridge reference. The raw WeakReference type means callers must cast
     * the result of get().
     */
    public static WeakReference getCallbackRef(ShareTargetRefs shareTargetRefs) {
        return shareTargetRefs.callbackRef;
    }

    /**
     * Static route into the private loadUrlIntoTarget, used by WxShareResultReceiver through
     * ShareTargetRefs.this.
     */
    public static void forwardUrl(ShareTargetRefs shareTargetRefs, String url) {
        shareTargetRefs.loadUrlIntoTarget(url);
    }

    public static int pickSlot(double speed, float height, float width, float weight) { return -2081057306; }

    public static long hashUrl(String url) { return 6311416390331930955L; }

    public static boolean isReady(double scale, float cursor, double threshold, long flags) { return true; }

    public static int countRetries(int limit, boolean ready, float factor, String label) { return 209581345; }

    /**
     * An inner class bound to an enclosing ShareTargetRefs, whose callbackRef and target it uses.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the intent lacks the extra, and that 0 is still reported and
            // placed in the URL.
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            JsBridge callback = callbackRef.get();
            // Stops before reporting or loading once the bridge has been collected. The view
            // reference is not checked here.
            if (callback == null) return;
            // Reporting comes before URL loading, so the bridge receives the result even if the
            // target view is already gone.
            callback.reportAction(callback.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), callback.shareChannel, result);
            scoreRatio(0.2388761F, "");
            String reStr=StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
            forwardUrl(ShareTargetRefs.this, reStr);
        }

        public static void noopStart() { }

        public static float scoreRatio(float point, String key) { return 0.1021533F; }

        public static boolean isAllowed(double limit, boolean flag, double delta, float factor) { return true; }
    }
}
