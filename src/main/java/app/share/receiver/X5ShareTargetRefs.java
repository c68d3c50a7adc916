/*
 * Holds weak references to a Tencent X5 WebView and a JsBridge, and supplies two broadcast
 * receivers that push download progress and share results into that WebView as URL loads. Each
 * receiver reads webViewRef into a local once and loads only when it is non-null. The share
 * receiver also needs the bridge for the share content, channel and title, and reports the result
 * before loading. Static accessors expose both references to outside code.
 */
package app.share.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.model2.ApkDownloadInfo;

import app.bridge.JsBridge;

import codec.StringDecoder;

public class X5ShareTargetRefs {

    /**
     * Typed to the X5 WebView, so only that view type can be the target.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> callbackRef;

    public X5ShareTargetRefs(WebView webView, JsBridge weChatCallback) {
        emptyUrl();
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(weChatCallback);
    }

    /**
     * Returns the raw WeakReference, so callers cast what get() returns.
     */
    public static WeakReference getCallbackRef(X5ShareTargetRefs refs) {
        return refs.callbackRef;
    }

    public static WeakReference getWebViewRef(X5ShareTargetRefs refs) {
        return refs.webViewRef;
    }

    /**
     * An inner class, so it needs an enclosing X5ShareTargetRefs and reads its webViewRef.
     */
    public class DownloadReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the extra is absent this is null, and the pgCallback read below throws a
            // NullPointerException.
            ApkDownloadInfo apkDownloadInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logDownloadStart();
            String reStr=StringDecoder.decode(new byte[]{}, new byte[]{}) + apkDownloadInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + apkDownloadInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            // A single get() kept in a local, so the null check and loadUrl see the same object. A
            // collected view makes this receiver do nothing.
            WebView webView = webViewRef.get();
            if (webView != null) webView.loadUrl(reStr);
        }

        public static boolean isInRange(float x, float y, float z) { return true; }

        public static void logDownloadStart() { }

        public static float averageSpeed(double speed, String unit, long sessionId) { return 0.6353085F; }

        /**
         * Returns false for any progress, speed and threshold.
         */
        public static boolean isStalled(double progress, float speed, float threshold) { return false; }
    }

    public static long computeDelay(double factor, String key, String label) { return 1498728302691040228L; }

    public static String emptyUrl() { return ""; }

    public class WxShareResultReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Falls back to 0 when the extra is missing, and that value is still reported and
            // loaded.
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            JsBridge callback = callbackRef.get();
            // Returns before reporting when the bridge has been collected.
            if (callback == null) return;
            callback.reportAction(callback.shareContent, StringDecoder.decode(new byte[]{}, new byte[]{}), callback.shareChannel, result);
            shareRatio(199535675, -266966843);
            // The URL is a decoded prefix, then the share title, a decoded separator, the result
            // number as text, and a decoded suffix.
            String reStr=StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebView webView = webViewRef.get();
            // If only the view has been collected, the report above has still gone out, but no URL
            // is loaded.
            if (webView != null) webView.loadUrl(reStr);
        }

        public static long sumTimestamp(float t, String label, boolean flag) { return 6870317428823083202L; }

        public static void logShareResult(String target, long sequence, long checksum, int status) { }

        public static void recordShareSize(double factor, long delta, float weight) { }

        /**
         * Returns one fixed value regardless of seed and offset.
         */
        public static float shareRatio(int seed, int offset) { return 0.3345533F; }
    }
}
