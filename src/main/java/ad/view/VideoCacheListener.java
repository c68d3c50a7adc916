/*
 * Receives video caching, start, pause, end and stop events, plus readiness carrying a Badge.
 */
package ad.view;

import ad.core.Badge;

public interface VideoCacheListener {

    void onVideoCached();

    void onVideoPause();

    void onVideoStart();

    void onVideoEnd();

    void onVideoReady(Badge badge);

    void onVideoStopped();
}
