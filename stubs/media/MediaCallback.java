// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: playback events a video view reports to its host.
package media;

public interface MediaCallback {

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompletion();

    void onVideoPrepared();

    void onVideoError(int what, int extra, String msg);

    void onProgress(long progress, long total);

    void onVideoInfo(int info);
}
