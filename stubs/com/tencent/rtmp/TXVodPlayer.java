// Stand-in for the Tencent LiteAV player (com.tencent.rtmp), not served by any registry: VOD playback handed to android.media.MediaPlayer.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    /** 事件码：开始播放、进度、结束、缓冲 */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean prepared;
    private boolean hardwareDecode;
    private int renderMode;
    private float rate = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                Bundle bundle = new Bundle();
                // Progress events carry only these four keys; the real player adds others, such as
                // the playable duration.
                bundle.putInt("EVT_PLAY_PROGRESS", player.getCurrentPosition() / 1000);
                bundle.putInt("EVT_PLAY_DURATION", player.getDuration() / 1000);
                bundle.putInt("EVT_PLAY_PROGRESS_MS", player.getCurrentPosition());
                bundle.putInt("EVT_PLAY_DURATION_MS", player.getDuration());
                notifyEvent(PLAY_EVT_PLAY_PROGRESS, bundle);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The config is stored but never read, so its cache folder and item limit have no effect in
     * this stub.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    /**
     * Hardware decoding and render mode are only recorded here; neither changes decoding or how
     * the picture is fitted.
     */
    public void enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        if (view != null) {
            view.setSurfaceCallback(surface -> {
                if (player != null) {
                    player.setSurface(surface);
                }
            });
        }
    }

    public int startPlay(String url) {
        stopPlay(true);
        player = new MediaPlayer();
        prepared = false;
        player.setLooping(loop);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applyRate();
            if (autoPlay) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> notifyEvent(PLAY_EVT_PLAY_END, new Bundle()));
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                notifyEvent(PLAY_EVT_PLAY_LOADING, new Bundle());
            }
            return false;
        });
        // Every MediaPlayer error, not only a lost connection, is reported as
        // PLAY_ERR_NET_DISCONNECT with an empty bundle.
        player.setOnErrorListener((mp, what, extra) -> {
            notifyEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
            return true;
        });
        try {
            player.setDataSource(url);
            if (playerView != null) {
                setPlayerView(playerView);
            }
            player.prepareAsync();
            return 0;
        } catch (Exception e) {
            notifyEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
            return -1;
        }
    }

    private void start() {
        player.start();
        notifyEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
        if (listener != null) {
            listener.onNetStatus(this, new Bundle());
        }
    }

    /**
     * clearLastFrame is ignored; the MediaPlayer is released either way.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        return 0;
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            start();
        }
    }

    public void seek(int seconds) {
        if (player != null && prepared) {
            player.seekTo(seconds * 1000);
        }
    }

    public void setRate(float rate) {
        this.rate = rate;
        applyRate();
    }

    private void applyRate() {
        if (player != null && prepared && player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(rate));
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** 时长（秒） */
    public float getDuration() {
        return player != null && prepared ? player.getDuration() / 1000f : 0f;
    }

    public int getWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    public int getHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    private void notifyEvent(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(this, event, bundle);
        }
    }
}
