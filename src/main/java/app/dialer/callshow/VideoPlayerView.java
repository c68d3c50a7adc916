/*
 * Plays a video through an IjkMediaPlayer that renders into a child TextureView. setVideoPath
 * creates the player and the surface arrives from the TextureView callback, in either order, so
 * each path attaches the surface when the other already exists. The expected sequence is
 * setVideoPath, optional setLooping or volume changes, then prepare. The prepared callback sizes
 * the TextureView to the video and starts playback, and each rendered frame reports progress to
 * the optional listener. Detaching the view releases the player.
 */
package app.dialer.callshow;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ring.dao.ShowBean;

import app.dialer.util.SizeUtils;

import cache.VideoCacheServer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    private Context context;
    private TextureView textureView;
    /**
     * Null until setVideoPath runs and again after release; destroy releases the player but keeps
     * this reference.
     */
    private IjkMediaPlayer mediaPlayer;
    private Surface surface;
    private ProgressListener progressListener;
    private VideoCacheServer videoCache;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Covers a player created before the surface existed; before preparation the video
                // size is still 0, and fitViewToVideo then leaves the layout alone.
                VideoPlayerView.this.surface = new Surface(surface);
                if (VideoPlayerView.this.mediaPlayer != null) {
                    VideoPlayerView.this.mediaPlayer.setSurface(VideoPlayerView.this.surface);
                    VideoPlayerView.this.fitViewToVideo(VideoPlayerView.this.textureView, VideoPlayerView.this.getMediaPlayer().getVideoWidth(), VideoPlayerView.this.getMediaPlayer().getVideoHeight());
                }

            }

            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself once the
            // wrapping Surface is released.
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (VideoPlayerView.this.surface != null) {
                    VideoPlayerView.this.surface.release();
                }
                VideoPlayerView.this.surface = null;
                return true;
            }

            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                if (VideoPlayerView.this.progressListener != null && VideoPlayerView.this.mediaPlayer != null) {
                    long currentPosition = VideoPlayerView.this.mediaPlayer.getCurrentPosition();
                    // Fraction of the video played, e.g. 1500 ms of 6000 ms gives 0.25; the
                    // division is in float, so a duration of 0 yields Infinity or NaN instead of
                    // throwing.
                    float progress = (float) currentPosition / (float) VideoPlayerView.this.mediaPlayer.getDuration();
                    VideoPlayerView.this.progressListener.onProgressUpdate(progress, currentPosition);
                }

            }
        });
        // One cache server per view, shared by setVideoPath for proxy URLs and by reportShow for
        // cache checks.
        videoCache = new VideoCacheServer(context);
        addView(textureView);
    }

    private void initPlayer() {
        // Releases any previous player first, so each setVideoPath call leaves one live player.
        release();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener((IMediaPlayer.OnPreparedListener) (iMediaPlayer) -> {
            // The field is rechecked because release may have cleared it before preparation
            // completed.
            if (mediaPlayer != null) {
                fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                mediaPlayer.start();
            }
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }

    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void setLooping(boolean loop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setVideoPath(String path) {
        try {
            initPlayer();
            // Any path containing "http", https included, plays through the cache proxy URL;
            // everything else goes to the player as a local path. A failure is only logged,
            // leaving the new player without a data source.
            if (!path.contains("http")) {
                mediaPlayer.setDataSource(path);
                return;
            }
            // 网络视频经本地缓存代理播放
            mediaPlayer.setDataSource(videoCache.getProxyUrl(path));
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }

    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        // Only resizes once this view has been measured and the video size is known; gravity 17 is
        // Gravity.CENTER, so the scaled view sits centred.
        if (this.getMeasuredWidth() > 0 && this.getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            Pair<Integer, Integer> currentSize = new Pair(this.getMeasuredWidth(), this.getMeasuredHeight());
            Pair<Integer, Integer> targetSize = new Pair(videoWidth, videoHeight);
            Pair<Integer, Integer> newSize = SizeUtils.scaleToFit(currentSize, targetSize);
            params.gravity = 17;
            params.width = (Integer) newSize.first;
            params.height = (Integer) newSize.second;
            view.setLayoutParams(params);
        }

    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Stopping, releasing and then clearing the field makes later calls no-ops; if stop throws
     * IllegalStateException, it is logged and the player is neither released nor cleared.
     */
    public void release() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    public void prepare() {
        // If the hosting Activity is finishing or destroyed, the player is released instead of
        // prepared; without a player from setVideoPath nothing happens.
        if (isContextDestroyed()) {
            release();
        } else {
            if (mediaPlayer != null) {
                if (surface != null) {
                    mediaPlayer.setSurface(surface);
                }

                mediaPlayer.prepareAsync();
            }

        }
    }

    private boolean isContextDestroyed() {
        // A context that is not an Activity is never treated as destroyed.
        Activity activity = this.getContext() instanceof Activity ? (Activity) this.getContext() : null;
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    public void reportShow(ShowBean showBean) {
        boolean showHasCache = false;
        // Sends a dialerShow event with the show's id and title, plus dialer_cache true when the
        // show is local data or its remote video is already cached.
        QfqStatistics param = QfqStatistics.create("dialerShow").params("dialer_id", showBean.getId()).params("dialer_title", showBean.getTitle());
        if (showBean.isLocalData()) {
            showHasCache = true;
        } else if (videoCache != null && videoCache.isCached(showBean.getVideo())) {
            showHasCache = true;
        }

        param.params("dialer_cache", showHasCache).send();
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

    }

    public void resume() {
        // Starts only when not already playing, so repeated calls do nothing further.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

    }

    public void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }

    }

    // 只释放播放器，不清空引用
    public void destroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }

    }

    public interface ProgressListener {
        void onProgressUpdate(float progress, long currentTime);
    }
}
