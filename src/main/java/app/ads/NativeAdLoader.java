/*
 * Native ad contract: load or show into a container view and receive load data, display, errors,
 * clicks or a timeout through NativeAdCallback.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdLoader {
    interface NativeAdCallback {
        @MainThread
        void onNativeLoaded(String key, String value);
        @MainThread
        void onNativeShown();
        @MainThread
        void onNativeError(int code, String message, String detail);
        @MainThread
        void onAdClicked();
        void onTimeout();
    }

    void loadNativeAd(ViewGroup containerView, @NonNull NativeAdCallback callback);

    void destroy();

    void showNativeAd(ViewGroup containerView, @NonNull NativeAdCallback callback, boolean adeps);
}
