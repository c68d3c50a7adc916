/*
 * Hosts a video inside a RelativeLayout. A render view sits in the centre with a hidden
 * ProgressBar spinner above it, and a PrefsUtils player, built from the path given to
 * setVideoPath, draws into whichever Surface the render view reports. Player events arrive through
 * playerListener, which updates the integer playState and the ended flag and posts MediaCallback
 * notifications to a main-thread handler; start, pause and resume are gated on playState.
 * Completion and errors both send a report through EventReporter from readerClient's fields and
 * then call release(), which stops the progress timer, the player and the network receiver.
 */
package com.vivo.mobilead.extendvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.vivo.google.android.exoplayer3.extend.VideoConstant;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import util.EventReporter;
import util.NetworkMonitor;
import app.device.Logger;
import util.StatusBarUtils;
import util.TaskRunner;

import listener.PlayerListener;

import player.PrefsUtils;

import task.Task;

import media.MediaCallback;
import video.ReaderClient;
import video.RenderView;
import video.RenderViewCallback;

/**
 * 基于RenderView+Player的SDK VideoView
 */
public class VVideoView extends RelativeLayout {

    private static final String TAG = VVideoView.class.getSimpleName();

    private static final int TIMEOUT_MS = 4000;
    private static final int RETRY_DELAY_MS = 1500;

    /**
     * Read only when preparePlayer builds a new player, so a change through setPlayerType takes
     * effect on the next start().
     */
    private VideoConstant.PlayerType playerType = VideoConstant.PlayerType.EXO;

    /**
     * Bound to the main looper, so every task posted through it runs on the main thread whichever
     * thread posts it.
     */
    private Handler mainHandler;
    private RenderView renderView;
    /**
     * Created lazily by fitVideoToView and reused, so each resize only rewrites its width and
     * height.
     */
    private RelativeLayout.LayoutParams renderLayoutParams;
    /**
     * Kept to recognise a repeated onSurfaceTextureAvailable for the same texture; the Surface
     * wrapping it is released in onSurfaceTextureDestroyed.
     */
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private View loadingView;

    private String videoPath;
    /**
     * Null until preparePlayer runs and again after stopPlayback, so most uses check for null
     * first.
     */
    private PrefsUtils player;

    private MediaCallback mediaCallback;

    // 1 准备中, 4 开始, 5 暂停, 6 恢复, 7 停止, 8 出错, 10 完成, 11 释放
    private int playState = 1;
    /**
     * Pairs registerReceiver with releaseReceiver so the receiver is never registered twice or
     * unregistered when absent.
     */
    private volatile boolean receiverRegistered = false;
    /**
     * True once the current surface has been handed to the player; cleared when the surface is
     * destroyed or the player released, so the next surface or player gets attached again.
     */
    private volatile boolean rendering = false;
    private volatile boolean pendingStart = false;
    private volatile boolean started = false;
    /**
     * Marks that the first onInfo size has already been applied for the current player;
     * stopPlayback clears it.
     */
    private volatile boolean buffering = false;

    /**
     * Non-null only while progress ticks are scheduled; startProgressUpdates checks it to avoid a
     * second timer.
     */
    private ScheduledExecutorService progressExecutor;

    /**
     * When false, startProgressUpdates returns at once and onProgress is never called.
     */
    private boolean needLooper = false;

    /**
     * Set only by onCompletion and cleared by every other player event, so isCompleted tells
     * whether the last event was completion.
     */
    private boolean ended = false;
    /**
     * Assigned only by seekTo and reset to 0 by release; onPrepared seeks to it, and the network
     * log and error report record it.
     */
    private long position;
    /**
     * Latest size from onInfo; onLayout refits with it when the container size changes.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Container size used by the last fit, compared in onLayout to detect a resize.
     */
    private int lastWidth;
    private int lastHeight;

    /**
     * Collects the path, name, author, network log, position and result code that EventReporter
     * sends on completion or error.
     */
    private ReaderClient readerClient;

    public VVideoView(Context context) {
        this(context, null);
    }

    public VVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainHandler = new Handler(Looper.getMainLooper());
        readerClient = new ReaderClient();
        initRenderView();
        // Added after the render view, so the spinner, as the later child, draws above the video.
        addLoadingView();
    }

    private void initRenderView() {
        renderView = new RenderView(getContext(), 1);
        renderView.setCallback(surfaceCallback);
        addView(renderView.getView());
        // The black background shows as bars around the render view once fitVideoToView shrinks it
        // to the video's aspect ratio.
        setBackgroundColor(Color.BLACK);
    }

    private void addLoadingView() {
        loadingView = new ProgressBar(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(layoutParams);
        loadingView.setVisibility(GONE);
        addView(loadingView);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Compares with the size recorded by the last fit, so a layout pass at unchanged size
        // posts no resize; nothing happens until onInfo has supplied a positive video size.
        boolean sizeChanged = lastWidth != getMeasuredWidth() || lastHeight != getMeasuredHeight();
        if (sizeChanged && videoWidth > 0 && videoHeight > 0) {
            fitVideoToView(videoWidth, videoHeight);
        }
    }

    private RenderViewCallback surfaceCallback = new RenderViewCallback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The same holder surface can be reported again; returning keeps it from being
            // attached twice.
            if (surface == holder.getSurface()) {
                return;
            }
            surface = holder.getSurface();
            attachSurfaceOnMain();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player is detached before the holder destroys its Surface; the holder owns that
            // Surface, so it is not released here.
            if (player != null) {
                player.setSurface(null);
            }
            surface = null;
            // Clearing the flag lets attachSurfaceOnMain or start() hand the next surface to the
            // player.
            rendering = false;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            if (VVideoView.this.surfaceTexture == surfaceTexture) {
                return;
            }

            VVideoView.this.surfaceTexture = surfaceTexture;
            // This Surface is created by the view, which is why onSurfaceTextureDestroyed releases
            // it.
            surface = new Surface(surfaceTexture);
            attachSurfaceOnMain();
        }

        @Override
        public void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (player != null) {
                player.setSurface(null);
            }
            if (surface != null) {
                surface.release();
            }
            surface = null;
            rendering = false;
        }
    };

    private PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onPreparing() {
            ended = false;
            playState = 1;
        }

        @Override
        public void onPrepared() {
            ended = false;
            if (mediaCallback != null) {
                mainHandler.post(new Task() {
                    @Override
                    public void go() {
                        mediaCallback.onVideoPrepared();
                    }
                });
            }
            // Both posts go to the same handler in order, so onVideoPrepared runs before the
            // onVideoStart posted by VVideoView.onPrepared.
            VVideoView.this.onPrepared();
            // The posted onPrepared calls startProgressUpdates again; the executor check makes the
            // second call do nothing.
            startProgressUpdates();
        }

        @Override
        public void onBufferStart() {
            ended = false;
            mainHandler.post(new Task() {
                @Override
                public void go() {
                    loadingView.setVisibility(VISIBLE);
                }
            });
        }


        @Override
        public void onBufferEnd() {
            ended = false;
            mainHandler.post(new Task() {
                @Override
                public void go() {
                    loadingView.setVisibility(GONE);
                }
            });

        }

        @Override
        public void onStart() {
            ended = false;
            playState = 4;
        }

        @Override
        public void onResume() {
            ended = false;
            playState = 6;
        }

        @Override
        public void onPause() {
            ended = false;
            playState = 5;
        }

        @Override
        public void onStop() {
            ended = false;
            playState = 7;
            // Only the progress timer is stopped; the player stays allocated until release().
            stopProgress();
        }

        @Override
        public void onRelease() {
            ended = false;
            playState = 11;
        }

        @Override
        public void onError(int what, int extra) {
            ended = false;
            playState = 8;
            // The player is released and the callback and report are sent on a background thread;
            // see dispatchError.
            dispatchError(what, extra);
            stopProgress();  // 出错了，需要将 progress 定时器关闭
        }

        @Override
        public void onCompletion() {
            ended = true;
            playState = 10;
            if (mediaCallback != null) {
                mainHandler.post(new Task() {
                    @Override
                    public void go() {
                        mediaCallback.onVideoCompletion();
                    }
                });
            }

            // Result code 1 marks a finished play in the report, while startPlayback sends 0 for
            // errors.
            readerClient.resultCode = 1;
            EventReporter.report(readerClient.videoPath,
                    readerClient.sourceId,
                    readerClient.contentId,
                    readerClient.networkLog,
                    readerClient.resultCode,
                    readerClient.position,
                    readerClient.name,
                    readerClient.author);
            // release() drops the player, so a later start() builds a fresh one from videoPath
            // starting at position 0.
            release();
        }

        @Override
        public void onInfo(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            // Only the first size report per player refits the layout; later reports just update
            // videoWidth and videoHeight for onLayout to use on resize.
            if (!buffering) {
                buffering = true;
                fitVideoToView(width, height);
            }
        }
    };


    private void preparePlayer() {
        // Without a path no player is created.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        if (player != null) {
            // release() also resets position to 0 and unregisters the network receiver, and leaves
            // player null so a new one is built below.
            release();
        }
        if (player == null) {
            // The new player starts at once and the spinner stays visible until onPrepared or a
            // buffer end hides it; the listener is attached after start().
            player = new PrefsUtils(getContext(), playerType);
            player.setDataSource(videoPath);
            player.start();
            loadingView.setVisibility(VISIBLE);
        } else if (playerListener != null) {
            playerListener.onPrepared();
        }
        player.setListener(playerListener);
    }

    /**
     * Stores the path for the next preparePlayer and copies path, name and author into
     * readerClient for the reports.
     */
    public void setVideoPath(String videoPath, String videoName, String videoAuthor) {
        this.videoPath = videoPath;
        readerClient.videoPath = videoPath;
        readerClient.name = videoName;
        readerClient.author = videoAuthor;
    }

    /**
     * True only between onCompletion and the next player event.
     */
    public boolean isCompleted() {
        return ended;
    }


    public void setPlayerType(VideoConstant.PlayerType type) {
        playerType = type;
    }


    private boolean hasSurface(Surface surface) {
        return surface != null;
    }


    /**
     * Steps run in this order: reset the seek position, stop ticks, release the player, unregister
     * the receiver; playState ends at 11.
     */
    public void release() {
        position = 0;
        stopProgress();
        stopPlayback();
        releaseReceiver();
    }

    public void pause() {
        mainHandler.post(new Task() {
            @Override
            public void go() {
                try {
                    // The state is read when the posted task runs; only 4 and 6 can pause, so a
                    // pause while preparing (1) is ignored.
                    if (playState != 4 && playState != 6) {
                        return;
                    }
                    if (player != null) {
                        player.pause();
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoPause();
                    }
                    loadingView.setVisibility(GONE);
                    playState = 5;
                    abandonAudioFocus();
                    renderView.getView().setKeepScreenOn(false);
                    stopProgress();
                } catch (Exception e) {
                    Logger.logWarning("SafeRunnable", e.getMessage() + "");
                }
            }
        });
    }

    public void resume() {
        mainHandler.post(new Task() {
            @Override
            public void go() {
                try {
                    // Only state 5 can resume, so resume after completion (10) or release (11) is
                    // ignored and start() is needed instead.
                    if (playState != 5) {
                        return;
                    }
                    if (player != null) {
                        player.resume();
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoResume();
                    }
                    loadingView.setVisibility(GONE);
                    playState = 6;
                    requestAudioFocus();
                    renderView.getView().setKeepScreenOn(true);
                    startProgressUpdates();
                } catch (Exception e) {
                    Logger.logWarning("SafeRunnable", e.getMessage() + "");
                }
            }
        });
    }

    public void start() {
        try {
            // These states count as already active, so start() does nothing; 1, 8, 10 and 11 fall
            // through and build a new player. For example, after onCompletion sets 10 and release
            // sets 11, start() plays again.
            boolean underPlaying = playState == 2
                    || playState == 4
                    || playState == 5
                    || playState == 6
                    || playState == 7
                    || playState == 9;
            if (!underPlaying) {
                preparePlayer();
                // An existing surface is attached now; otherwise attachSurfaceOnMain attaches it
                // when the render view reports one.
                if (!rendering && hasSurface(surface)) {
                    rendering = true;
                    player.setSurface(surface);
                }
            }
        } catch (Exception pe) {
            Logger.logWarning(TAG, pe.getMessage() + "");
        }
    }

    public boolean isPlayingState() {
        // States 4 and 6 count as playing, matching the gate in pause().
        return playState == 4 || playState == 6;
    }


    public void setMute(boolean isSilence) {
        // With no player yet the call has no effect, so muting has to be applied after start(); 0
        // silences, 1.0 restores full volume.
        if (player != null) {
            if (isSilence) {
                player.setVolume(0f);
            } else {
                player.setVolume(1.0f);
            }
        }
    }

    public void setMediaCallback(MediaCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }


    public void seekTo(long l) {
        // The offset is applied by onPrepared's seekTo once a player built by start() is prepared;
        // if playState is already active, start() returns and no seek happens.
        position = l;
        start();
    }

    public void setNeedLooper(boolean needLooper) {
        this.needLooper = needLooper;
    }

    public void setLoadingViewVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Runs on the main thread: seeks to the stored position, reports onVideoStart, sets state 4,
     * hides the spinner, takes audio focus, keeps the screen on and starts ticks; exceptions are
     * logged, not thrown.
     */
    public void onPrepared() {
        mainHandler.post(new Task() {
            @Override
            public void go() {
                try {
                    if (player != null) {
                        player.seekTo(position);
                    }
                    if (mediaCallback != null) {
                        mediaCallback.onVideoStart();
                    }
                    playState = 4;
                    loadingView.setVisibility(GONE);
                    requestAudioFocus();
                    started = false;
                    pendingStart = false;
                    renderView.getView().setKeepScreenOn(true);
                    startProgressUpdates();
                } catch (Exception e) {
                    Logger.logWarning("SafeRunnable", e.getMessage() + "");
                }
            }
        });
    }

    public int getCurrentPosition() {
        // Returns 0 when no player exists, for example after release.
        return (int) (player != null ? player.getCurrentPosition() : 0);
    }

    public int getDuration() {
        return (int) (player != null ? player.getDuration() : 0);
    }

    public int getErrorCurrentPosition() {
        // Returns the stored seek position, not the player's live position.
        return (int) position;
    }


    /**
     * 开启定时任务，每秒回调一次播放进度
     */
    private void startProgressUpdates() {
        if (!needLooper) {
            return;
        }
        // Only one timer at a time; stopProgress nulls the field so a later call can create a new
        // one.
        if (progressExecutor != null) {
            return;
        }

        progressExecutor = Executors.newSingleThreadScheduledExecutor();
        // First tick after 1000 ms, then every 1000 ms; each tick posts to the main handler, so
        // the player reads and the callback run on the main thread.
        progressExecutor.scheduleAtFixedRate(new Task() {
            @Override
            public void go() {
                mainHandler.post(new Task() {
                    @Override
                    public void go() {
                        if (mediaCallback == null) {
                            return;
                        }
                        if (player != null) {
                            mediaCallback.onProgress(player.getCurrentPosition(), player.getDuration());
                        }
                    }
                });
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止播放进度。
     */
    private void stopProgress() {
        try {
            if (progressExecutor != null) {
                // shutdownNow cancels the periodic task, though a tick already posted to the
                // handler may still deliver one onProgress.
                progressExecutor.shutdownNow();
                progressExecutor = null;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 重置视频尺寸。
     */
    private void fitVideoToView(final int videoW, final int videoH) {
        mainHandler.post(new Task() {
            @Override
            public void go() {
                if (renderLayoutParams == null) {
                    renderLayoutParams = new RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    renderLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                int containerW = getMeasuredWidth();
                // Before the first measure the size is 0, so the screen size is used instead.
                if (containerW <= 0) {
                    containerW = getContext().getResources().getDisplayMetrics().widthPixels;
                }
                int containerH = getMeasuredHeight();
                if (containerH <= 0) {
                    containerH = getContext().getResources().getDisplayMetrics().heightPixels;
                }
                // The smaller ratio keeps the whole frame visible: a 1280x720 video in a 1080x1920
                // view gives min(1920/720, 1080/1280) = 0.84375, so the render view becomes
                // 1080x607, centred.
                float scale = Math.min((float) containerH / videoH, (float) containerW / videoW);
                renderLayoutParams.width = (int) (videoW * scale);
                renderLayoutParams.height = (int) (scale * videoH);
                renderView.getView().setLayoutParams(renderLayoutParams);
                // Recording the container size lets onLayout skip refits until that size changes.
                lastWidth = containerW;
                lastHeight = containerH;
            }
        });
    }

    private void dispatchError(final int arg1, final int arg2) {
        // 在后台线程处理播放错误
        TaskRunner.execute(new Task() {
            @Override
            public void go() {
                // The player is released first; startPlayback then notifies, reports and calls
                // release(), which runs stopPlayback again with player already null.
                stopPlayback();
                startPlayback(arg1, arg2);
            }
        });
    }

    /**
     * 释放播放器并重置播放状态
     */
    private void stopPlayback() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            rendering = false;
            buffering = false;
            // playState becomes 11 whether or not a player existed, which lets start() build a new
            // one.
            playState = 11;
            // UI changes are posted because this can run on the TaskRunner thread from
            // dispatchError.
            mainHandler.post(new Task() {
                @Override
                public void go() {
                    loadingView.setVisibility(GONE);
                    renderView.getView().setKeepScreenOn(false);
                }
            });
            abandonAudioFocus();
        } catch (Exception e) {
            Logger.logWarning(TAG, e.getMessage() + "");
        }
    }

    private void attachSurfaceOnMain() {
        mainHandler.post(new Task() {
            @Override
            public void go() {
                // Skips while no player exists; start() attaches the surface itself once it
                // creates the player, and the rendering flag stops a second attach.
                if (!rendering && player != null) {
                    rendering = true;
                    player.setSurface(surface);
                }
            }
        });
    }

    private void requestAudioFocus() {
        try {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE))
                    .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            // ignore
        }
    }

    private void abandonAudioFocus() {
        try {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE))
                    .abandonAudioFocus(null);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * The what and extra codes from onError arrive as totalCount and downloadCount and go to
     * onVideoError with an empty message.
     */
    private void startPlayback(final int totalCount, final int downloadCount) {
        if (mediaCallback != null) {
            StatusBarUtils.getInstance().runOnMainThread(new Task() {
                @Override
                public void go() {
                    mediaCallback.onVideoError(totalCount, downloadCount, "");
                }
            });
        }
        // position holds the last seekTo offset, or 0 after release, stored as text for the
        // report.
        readerClient.position = "" + position;
        readerClient.resultCode = 0;
        // Result code 0 is passed directly; readerClient.resultCode is set to match.
        EventReporter.report(readerClient.videoPath,
                readerClient.sourceId,
                readerClient.contentId,
                readerClient.networkLog,
                0,
                readerClient.position,
                readerClient.name,
                readerClient.author);
        release();
    }


    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Type 0 is ignored; any other type adds an entry, for example type 1 at position 0
            // appends ":1:0;".
            int type = NetworkMonitor.getInstance().getNetworkType();
            if (type != 0) {
                readerClient.networkLog += ":" + type + ":" + position + ";";

                // Every pending task on this view's handler is dropped, including queued pause,
                // resume, spinner and resize posts.
                mainHandler.removeCallbacksAndMessages(null);
                if (mediaCallback != null) {
                    mediaCallback.onVideoInfo(type);
                }
            }
        }
    };

    /**
     * 如果已经注册了广播接受器，就不在注册了
     */
    private void registerReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            // Listens for connectivity changes, which networkReceiver turns into network log
            // entries.
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getContext().registerReceiver(networkReceiver, intentFilter);
        }
    }

    private void releaseReceiver() {
        // release() calls this every time, so the flag keeps unregisterReceiver from running for a
        // receiver that is not registered.
        if (receiverRegistered) {
            getContext().unregisterReceiver(networkReceiver);
            receiverRegistered = false;
        }
    }


}
