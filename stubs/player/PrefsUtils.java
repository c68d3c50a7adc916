// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's video player; it hands the work to android.media.MediaPlayer whatever the player type.
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.extend.VideoConstant;

import listener.PlayerListener;

public class PrefsUtils {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayerListener listener;
    private boolean prepared;

    public PrefsUtils(Context context, VideoConstant.PlayerType type) {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (listener != null) {
                    listener.onPrepared();
                }
                mp.start();
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (listener != null && width > 0 && height > 0) {
                    listener.onInfo(width, height);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (listener != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        listener.onBufferStart();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        listener.onBufferEnd();
                    }
                }
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (listener != null) {
                    listener.onError(what, extra);
                }
                return true;
            }
        });
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(-1, 0);
            }
        }
    }

    /** 异步准备，准备好后自动播放 */
    public void start() {
        if (listener != null) {
            listener.onPreparing();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(-1, 0);
            }
        }
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (listener != null) {
                listener.onResume();
            }
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
        if (listener != null) {
            listener.onRelease();
        }
    }
}
