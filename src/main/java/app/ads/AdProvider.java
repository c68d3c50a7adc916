/*
 * Ad shown in a caller-supplied ViewGroup, with outcomes reported through AdProviderCallback
 * methods annotated @MainThread; destroyProvider is the separate teardown call.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface AdProvider {
    void showProviderAd(ViewGroup container, AdProviderCallback provider);

    interface AdProviderCallback {
        @MainThread void onProviderReady();
        @MainThread void onAdShow();
        @MainThread void onAdClose();
        @MainThread void onAdClicked();


        @MainThread void onError(int code, String message);
    }

    void destroyProvider();

}
