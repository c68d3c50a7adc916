// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the player's state callbacks.
package listener;

public interface PlayerListener {

    void onPreparing();

    void onPrepared();

    void onBufferStart();

    void onBufferEnd();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRelease();

    void onError(int what, int extra);

    void onCompletion();

    /** 视频宽高 */
    void onInfo(int width, int height);
}
