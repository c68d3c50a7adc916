// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by any registry: the player interface and its listeners.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /** 首帧渲染 */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
