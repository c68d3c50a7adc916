/*
 * Lifecycle hooks an ad view receives, plus a way to attach a VideoCacheListener.
 */
package app.nativead;

import ad.view.VideoCacheListener;

public interface AdLifecycleListener {
    void onStart();

    void onPause();

    void onResume();

    void onDestroy();

    void setListener(VideoCacheListener listener);
}
