package ad.player;

/**
 * Playback progress and lifecycle events of an ad video player.
 */
public interface PlayerEvents {

    void onProgress(long currentPosition, long totalDuration);

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();

    void onLoadFailed(int state, int operationRes, String errorDesc);

    void onProgressTick(int tick);

    void onRecycle();

    void onFinish();
}
