/*
 * Callback for picking a ringtone source: the default ringtone or the video's own sound.
 */
package callback;

/**
 * 铃声来源选择：默认铃声或视频原声
 */
public interface DefaultRingListener {

    void onUseDefault();

    void onUseVideo();
}
