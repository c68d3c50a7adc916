/*
 * Plays a rewarded video ad in a full-screen RelativeLayout and layers ad controls, dialogs and
 * end cards over the VVideoView it creates. VVideoView reports lifecycle events through the
 * MediaCallback methods near the end of the class. Those methods post numbered messages to a
 * main-looper Handler, and the switch in the constructor holds most of the playback logic:
 * progress ticks, stall detection, reward timing, revealing the close control and the final
 * PlayerListener callbacks. A self-rescheduling progressTask sends message 2 about once a second
 * while playing. Overlay click handlers report the touch coordinates captured in
 * dispatchTouchEvent, and close choices end in message 5 or 9.
 */
package com.vivo.ad.video.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.AdMarkView;
import com.vivo.mobilead.extendvideo.VVideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import callback.ContinueCallback;

import common.OnViewClickListener;
import common.PrefsUtils;

import endcard.EndCard;

import image.ImageCache;

import ad.view.ViewLayouter;

import media.MediaCallback;

import runnable.SafeRunnable;

import utils.AdUtils;
import utils.AssetUtils;
import utils.CryptoUtils;
import app.util2.ScreenHelper;
import app.device.Logger;

/**
 * The view is also the MediaCallback of its own VVideoView, so playback events from the view come
 * back into this class. Most overlays are added as children of videoView rather than of this
 * layout, while the confirm dialogs are added to this layout itself.
 */
public class MediaPlayer extends RelativeLayout implements MediaCallback {
    private static final String TAG = "MediaPlayer";
    /**
     * Bound to the main looper, so every message below is handled on the UI thread whatever thread
     * sends it.
     */
    private Handler handler;
    private VVideoView videoView;
    private ScheduledExecutorService exposureExecutor;
    private View closeView;
    /**
     * Top-right countdown that becomes the close control once setShowCloseButton(true) runs in
     * showCountdownView.
     */
    private CountdownView countdownView;
    private BottomBarView bottomView;
    private MuteButton muteButton;
    private ActionButton awButton;
    private int iconSize;
    /**
     * The four touch fields hold the coordinates of the most recent ACTION_UP seen by
     * dispatchTouchEvent. Every click report passes these instead of the coordinates the child
     * listener received.
     */
    private int touchRawX;
    private int touchRawY;
    private int touchX;
    private int touchY;
    /**
     * Total length in ms, read in onVideoPrepared. It stays 0 until then, and message 2 uses 0 to
     * mean the video has not loaded.
     */
    private int duration;
    /**
     * Holds the opposite of the state last given to videoView.setMute. Message 0 passes !muted and
     * toggleMute passes muted before flipping it, so the two stay consistent after each call.
     */
    private boolean muted = true;
    /**
     * True only while the close-confirm dialog is up; message 4 checks it to pause again right
     * after resuming.
     */
    private boolean closeConfirmShown = false;
    private PlayerListener listener;
    /**
     * When set, any close or end of play sends message 5 at once instead of asking for
     * confirmation.
     */
    private boolean hasCountdown = false;
    private boolean videoCached = true;
    private Runnable progressTask;
    /**
     * Time counted by the progress ticks, advanced 1000 per tick. It is volatile because it is
     * read and written from the tick runnable and the handler.
     */
    private volatile int elapsedMs = 0;
    /**
     * Set by onVideoError when extra is 99. Later close and end-of-play requests then go to
     * onFatalError instead of closing.
     */
    private boolean fatalError = false;
    /**
     * Set once the close-confirm dialog is added and cleared by either of its buttons. It blocks a
     * second confirm dialog and the continue dialog.
     */
    private boolean closeRequested = false;
    /**
     * Set while the continue dialog or an end card is shown; it blocks both dialog methods.
     */
    private boolean dialogShowing = false;
    private ImageView pauseIcon;
    private boolean hasFeedbacks = true;
    private int dialogWidth;
    private int dialogHeight;
    private ConfirmDialogView closeDialog;
    private EndCard adView;
    private AdMarkView adMarkView;
    /**
     * Percent of the duration after which the close control appears. The config may replace it in
     * the constructor.
     */
    private int closePercent = 80;
    /**
     * Seconds of waiting with no duration before the close control appears. Its value in ms also
     * becomes the stall-check interval when positive.
     */
    private int loadCloseSeconds = 5;
    /**
     * Playback position recorded at the last stall check. Message 2 compares it with the new
     * position.
     */
    private int lastPosition = 0;
    /**
     * Interval between stall checks in ms. It is replaced only by a positive loadCloseSeconds *
     * 1000, so it never becomes zero and the modulo in message 2 can't divide by zero.
     */
    private int closeDelayMs = 5000;
    private ADItemData adData;
    /**
     * Seconds of playback needed for the reward. 0 grants it as soon as message 1 arrives.
     */
    private int rewardTime = 30;
    /**
     * Ensures onRewardVerify fires at most once, across the reward checks in messages 1, 2 and 6.
     */
    private volatile boolean rewarded = false;

    public MediaPlayer(Context context, ADItemData data) {
        this(context, (AttributeSet) null, data);
    }

    public MediaPlayer(Context context, AttributeSet attrs, ADItemData data) {
        this(context, attrs, 0, data);
    }

    public MediaPlayer(Context context, AttributeSet attrs, int defStyle, ADItemData data) {
        super(context, attrs, defStyle);
        // Reports the playback position every second while the video plays
        this.progressTask = new SafeRunnable() {
            @Override
            public void safeRun() {
                MediaPlayer.this.handler.removeCallbacks(MediaPlayer.this.progressTask);
                Message msg = MediaPlayer.this.handler.obtainMessage();
                msg.what = 2;
                // A null videoView reports position 0, which would count as a stall at the next
                // stall check.
                msg.arg1 = MediaPlayer.this.videoView == null ? 0 : MediaPlayer.this.videoView.getCurrentPosition();
                // arg2 carries the elapsed time before this tick's increment. By the time the
                // handler runs, the field is already 1000 higher. For example, arg2 4000 is
                // handled with elapsedMs 5000.
                msg.arg2 = MediaPlayer.this.elapsedMs;
                MediaPlayer.this.elapsedMs = MediaPlayer.this.elapsedMs + 1000;
                MediaPlayer.this.handler.sendMessage(msg);
                MediaPlayer.this.handler.postDelayed(MediaPlayer.this.progressTask, 1000L);
            }
        };
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Prepared: apply the current mute state, reveal the controls built by the
                    // show* methods, and set the first countdown value from the start position.
                    case 0:
                        MediaPlayer.this.videoView.setMute(!MediaPlayer.this.muted);
                        MediaPlayer.this.showEndViews();
                        MediaPlayer.this.updateCountdown(msg.arg1);
                        return;
                    // Started: notify the listener. With rewardTime 0 the reward is granted here
                    // and the close control shown. These steps run only when a listener is set.
                    case 1:
                        if (MediaPlayer.this.listener != null) {
                            MediaPlayer.this.listener.onStart(MediaPlayer.this.videoView != null ? MediaPlayer.this.videoView.getCurrentPosition() : 0);
                            if (!MediaPlayer.this.rewarded && MediaPlayer.this.rewardTime == 0) {
                                MediaPlayer.this.rewarded = true;
                                MediaPlayer.this.listener.onRewardVerify();
                                MediaPlayer.this.showCountdownView();
                                return;
                            }
                            return;
                        }
                        return;
                    // Progress tick: arg1 is the playback position in ms and arg2 the elapsed tick
                    // time.
                    case 2:
                        int currentTime = msg.arg1;
                        // Runs once per closeDelayMs of ticks. With the default 5000, the check
                        // fires when elapsedMs reaches 5000, 10000 and so on.
                        if (MediaPlayer.this.elapsedMs % MediaPlayer.this.closeDelayMs == 0) {
                            // Playback advanced less than a second since the last check: treat as stalled
                            if (currentTime - MediaPlayer.this.lastPosition < 1000) {
                                MediaPlayer.this.reportStutter();
                                return;
                            }
                            // Stored only when the stall check passes, so the next check measures
                            // progress over a whole interval.
                            MediaPlayer.this.lastPosition = msg.arg1;
                        }
                        // No duration yet. With loadCloseSeconds 5 the close control first appears
                        // on the tick whose arg2 is 6000, because the test is strictly greater
                        // than 5000.
                        if (MediaPlayer.this.duration == 0 && msg.arg2 > MediaPlayer.this.loadCloseSeconds * 1000) {
                            Logger.logInfo(MediaPlayer.TAG, "MD:" + MediaPlayer.this.duration + "msg.arg2::" + msg.arg2 + "closeLoad::" + MediaPlayer.this.loadCloseSeconds);
                            MediaPlayer.this.countdownView.setVisibility(View.VISIBLE);
                            MediaPlayer.this.showCountdownView();
                        }
                        if (MediaPlayer.this.duration != 0) {
                            // Example: rewardTime 30 is reached when the position passes 30000 ms,
                            // since 30000 / 1000 >= 30.
                            if (!MediaPlayer.this.rewarded && currentTime / 1000 >= MediaPlayer.this.rewardTime) {
                                MediaPlayer.this.rewarded = true;
                                if (MediaPlayer.this.listener != null) {
                                    MediaPlayer.this.listener.onRewardVerify();
                                }
                                MediaPlayer.this.showCountdownView();
                            }
                            // Float comparison with one second of lead. With duration 30000 and
                            // closePercent 80, position 23500 gives 24500 / 30000 ≈ 0.817 > 0.8,
                            // so the close control appears. A closePercent of 0 shows it on the
                            // first tick with a duration.
                            if ((float) (msg.arg1 + 1000) / MediaPlayer.this.duration > MediaPlayer.this.closePercent / 100.0f) {
                                MediaPlayer.this.showCountdownView();
                            }
                            MediaPlayer.this.updateCountdown(msg.arg1);
                            return;
                        }
                        return;
                    // Pause: ticks stop first so that no progress or stall checks run while
                    // paused.
                    case 3:
                        MediaPlayer.this.handler.removeCallbacks(MediaPlayer.this.progressTask);
                        MediaPlayer.this.videoView.pause();
                        return;
                    // Resume. If the close-confirm dialog is still up, message 3 pauses the video
                    // again, so it stays paused behind the dialog.
                    case 4:
                        MediaPlayer.this.videoView.resume();
                        if (MediaPlayer.this.closeConfirmShown) {
                            MediaPlayer.this.handler.sendEmptyMessage(3);
                            return;
                        }
                        return;
                    // Close: stop ticks, release the player, and pass arg1 (the computed watched
                    // ms) to onClosed.
                    case 5:
                        MediaPlayer.this.handler.removeCallbacks(MediaPlayer.this.progressTask);
                        MediaPlayer.this.videoView.release();
                        if (MediaPlayer.this.listener != null) {
                            MediaPlayer.this.listener.onClosed(msg.arg1);
                            return;
                        }
                        return;
                    // Completion: release the player, grant the reward if it was not given yet,
                    // then report the full duration. Reward and completion are skipped when no
                    // listener is set.
                    case 6:
                        MediaPlayer.this.videoView.release();
                        if (MediaPlayer.this.listener != null) {
                            if (!MediaPlayer.this.rewarded) {
                                MediaPlayer.this.rewarded = true;
                                MediaPlayer.this.listener.onRewardVerify();
                            }
                            MediaPlayer.this.listener.onPlayComplete(MediaPlayer.this.duration);
                            return;
                        }
                        return;
                    // Error: make the close control visible, release the player and pass the
                    // "what:extra:msg" text built in onVideoError.
                    case 7:
                        MediaPlayer.this.countdownView.setVisibility(View.VISIBLE);
                        MediaPlayer.this.showCountdownView();
                        MediaPlayer.this.videoView.release();
                        if (MediaPlayer.this.listener != null) {
                            MediaPlayer.this.listener.onError((String) msg.obj);
                            return;
                        }
                        return;
                    case 8:
                        MediaPlayer.this.showCountdownView();
                        return;
                    // Close request: hands the decision to the listener without releasing the
                    // player.
                    case 9:
                        if (MediaPlayer.this.listener != null) {
                            MediaPlayer.this.listener.onCloseRequested();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        };
        this.adData = data;
        if (data != null) {
            // hasFeedbacks is true only for a non-null, non-empty feedback list.
            this.hasFeedbacks = (data.getFeedbacks() == null || this.adData.getFeedbacks().size() <= 0) ? false : true;
            // Without an ad config, the defaults stay at 80 percent, 5 seconds and a 5000 ms stall
            // interval.
            if (this.adData.getAdConfig() != null) {
                this.closePercent = this.adData.getAdConfig().getPlayPercentCloseBtn();
                this.loadCloseSeconds = this.adData.getAdConfig().getVideoLoadCloseBtn();
                if (this.loadCloseSeconds > 0) {
                    this.closeDelayMs = this.loadCloseSeconds * 1000;
                }
            }
        }
        // Dimensions must be set before any overlay uses iconSize or the dialog size.
        initDimens();
        initVideoView();
    }

    private void initDimens() {
        this.iconSize = ScreenHelper.dpToPx(getContext(), 27.0f);
        this.dialogWidth = ScreenHelper.dpToPx(getContext(), 320.0f);
        this.dialogHeight = ScreenHelper.dpToPx(getContext(), 165.0f);
    }

    private void initVideoView() {
        // -1 is MATCH_PARENT, so both this layout and the video view fill the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        setLayoutParams(params);
        setBackgroundColor(Color.argb(255, 0, 0, 0));
        this.videoView = new VVideoView(getContext());
        this.videoView.setMediaCallback(this);
        this.videoView.setId(CryptoUtils.generateViewId());
        this.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the video are reported only while it is in its playing state. The
                // coordinates come from the last ACTION_UP.
                if (MediaPlayer.this.videoView.isPlayingState()) {
                    MediaPlayer.this.listener.onVideoClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY);
                }
            }
        });
        addView(this.videoView, params);
        int spacing = ScreenHelper.dpToPx(getContext(), 15.0f);
        RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(-2, -2);
        this.countdownView = new CountdownView(getContext());
        this.countdownView.setId(CryptoUtils.generateViewId());
        // Rules 10 and 11 are ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT, which puts the countdown in
        // the top-right corner with 15dp margins.
        countdownParams.addRule(10);
        countdownParams.addRule(11);
        countdownParams.setMargins(0, spacing, spacing, 0);
        this.countdownView.setLayoutParams(countdownParams);
        // Hidden with no close button until a reveal path (prepare, timeouts, errors, reward)
        // calls showCountdownView.
        this.countdownView.setVisibility(View.GONE);
        this.countdownView.setShowCloseButton(false);
        // Tapping the countdown goes through the same close logic as the other close paths.
        this.countdownView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer.this.onCloseClick();
            }
        });
        this.videoView.addView(this.countdownView);
    }

    /**
     * Builds a new mute button each time it is called. Callers attach it after the overlay it sits
     * above. A click only tells the listener; the listener is expected to call toggleMute.
     */
    private void initMuteView() {
        this.muteButton = new MuteButton(getContext());
        this.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logInfo(MediaPlayer.TAG, "isSince = " + MediaPlayer.this.muted);
                if (MediaPlayer.this.listener != null) {
                    MediaPlayer.this.listener.onMuteClick();
                }
            }
        });
        this.muteButton.setId(CryptoUtils.generateViewId());
    }

    /**
     * Called on prepare to reveal controls that were added hidden. Each reference is checked
     * because any of them may not have been built for this layout.
     */
    private void showEndViews() {
        if (this.muteButton != null) {
            this.muteButton.setVisibility(View.VISIBLE);
        }
        if (this.countdownView != null) {
            this.countdownView.setVisibility(View.VISIBLE);
        }
        if (this.awButton != null) {
            this.awButton.setVisibility(View.VISIBLE);
        }
        if (this.bottomView != null) {
            this.bottomView.setVisibility(View.VISIBLE);
        }
        // With a countdown-style ad, the close control is available from the moment the video is
        // prepared.
        if (this.hasCountdown) {
            showCountdownView();
        }
    }

    /**
     * Sets visibility as well as the close button, so callers can use it on a countdown that is
     * still GONE.
     */
    public void showCountdownView() {
        if (this.countdownView != null) {
            this.countdownView.setVisibility(View.VISIBLE);
            this.countdownView.setShowCloseButton(true);
        }
    }

    /**
     * Integer seconds left, for example (30000 - 23500) / 1000 = 6. It is negative if the position
     * ever passes duration.
     */
    private void updateCountdown(int position) {
        this.countdownView.setVideoLength((this.duration - position) / 1000);
    }

    /**
     * Stops ticking and releases the player before reporting the error, so no further ticks run
     * after the stall is handled.
     */
    private void reportStutter() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressTask);
        }
        if (this.videoView != null) {
            this.videoView.release();
        }
        showCountdownView();
        if (this.listener != null) {
            this.listener.onError("视频播放卡顿");
        }
    }

    /**
     * For material type 45 with interact info, that info's orientation decides. Otherwise, and
     * also when it returns -1, the current configuration decides. 2 is ORIENTATION_LANDSCAPE in
     * both cases.
     */
    private boolean isLandscape() {
        int landscape = -1;
        if (this.adData.getMaterialType() == 45 && this.adData.getInteractInfo() != null) {
            landscape = this.adData.getInteractInfo().getScreenOrientation();
        }
        return landscape == -1 ? getContext().getResources().getConfiguration().orientation == 2 : landscape == 2;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void setVideoPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * posterPath must be non-null. videoCached is true only for the exact marker "videoInCache".
     * The flags and rewardTime are stored before playback starts so the first messages use them.
     */
    public void setVideoSource(String videoPath, String posterPath, boolean hasCountdown, String videoId, String token, int rewardTime) {
        this.hasCountdown = hasCountdown;
        this.videoCached = posterPath.equals("videoInCache");
        this.rewardTime = rewardTime;
        setVideoSource(videoPath, videoId, token);
    }

    public void setVideoSource(String videoPath, String videoId, String token) {
        try {
            // A null or empty path skips playback. The error and close control follow only when a
            // listener is set.
            if (videoPath != null && !videoPath.equals("")) {
                this.videoView.setVideoPath(videoPath, videoId, token);
                this.videoView.start();
            } else if (this.listener != null) {
                this.listener.onError("video url null");
                this.countdownView.setVisibility(View.VISIBLE);
                showCountdownView();
            }
        } catch (Exception e) {
            if (this.listener != null) {
                this.listener.onError(String.format("setVideoPath,error:%s", e.getMessage()));
                this.countdownView.setVisibility(View.VISIBLE);
                showCountdownView();
            }
        }
    }

    public int getCurrentPosition() {
        if (this.videoView != null) {
            return this.videoView.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Screen-space rectangle of the video. When the bottom bar is inside the video view, its top
     * edge becomes the bottom of the rectangle, leaving out the covered strip.
     */
    public Rect getVideoVisibleRect() {
        Rect visibleRect = new Rect();
        this.videoView.getGlobalVisibleRect(visibleRect);
        if (this.bottomView != null && this.videoView.findViewById(this.bottomView.getId()) != null) {
            Rect bottomRect = new Rect();
            this.bottomView.getGlobalVisibleRect(bottomRect);
            visibleRect.bottom = bottomRect.top;
        }
        return visibleRect;
    }

    /**
     * Detaches the banner, bottom bar, mute button and ad mark before a new layout is built. The
     * fields keep their old references until they are replaced.
     */
    private void removeAdViews() {
        if (this.muteButton != null) {
            this.videoView.removeView(this.muteButton);
        }
        if (this.awButton != null) {
            this.videoView.removeView(this.awButton);
        }
        if (this.bottomView != null) {
            this.videoView.removeView(this.bottomView);
        }
        if (this.adMarkView != null) {
            this.videoView.removeView(this.adMarkView);
        }
    }

    /**
     * Layout for the action-button style. The button sits bottom-right (rules 11 and 12) at
     * 100x36dp. The ad mark sits bottom-left, 27dp up. The mute button sits above the mark (rule 2
     * is ABOVE). The button and the mute button start GONE and appear through showEndViews on
     * prepare.
     */
    public void showAdBanner(String position, ADItemData adItemData, final boolean needOpenLink) {
        removeAdViews();
        int margin = ScreenHelper.dpToPx(getContext(), 15.0f);
        this.awButton = new ActionButton(getContext());
        this.awButton.setId(CryptoUtils.generateViewId());
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ScreenHelper.dpToPx(getContext(), 100.0f), ScreenHelper.dpToPx(getContext(), 36.0f));
        buttonParams.addRule(11);
        buttonParams.addRule(12);
        buttonParams.setMargins(0, 0, margin, margin);
        this.awButton.setLayoutParams(buttonParams);
        this.awButton.setVisibility(View.GONE);
        this.awButton.setOnAWClickListener(new ActionButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view, int rawX, int rawY, int x, int y) {
                // Button clicks pass needOpenLink from this call, with type 1 and area 2.
                if (MediaPlayer.this.listener != null) {
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, needOpenLink, 1, 2, "");
                }
            }
        });
        this.awButton.setText(position);
        this.videoView.addView(this.awButton);
        AdMarkView badge = new AdMarkView(getContext());
        this.adMarkView = badge;
        badge.setBgColorAndRadii(Color.parseColor("#26000000"), new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        badge.setTextStyle(10, -1);
        badge.setId(CryptoUtils.generateViewId());
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(-2, -2);
        badgeParams.addRule(12);
        badgeParams.addRule(9);
        badgeParams.leftMargin = margin;
        badgeParams.bottomMargin = ScreenHelper.dpToPx(getContext(), 27.0f);
        // The mark image is taken from the shared ImageCache by the ad's logo key. adItemData must
        // be non-null.
        badge.setAdMark(ImageCache.getInstance().get(adItemData.getAdLogo()), adItemData.getAdText(), adItemData.getTag());
        this.videoView.addView(badge, badgeParams);
        // The mute button is created after the badge because its ABOVE rule needs the badge's id.
        initMuteView();
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        muteParams.addRule(2, badge.getId());
        muteParams.addRule(9);
        muteParams.setMargins(margin, 0, 0, margin);
        this.muteButton.setLayoutParams(muteParams);
        this.muteButton.setVisibility(View.GONE);
        this.videoView.addView(this.muteButton);
    }

    /**
     * Bottom-bar layout: the bar spans the width at the bottom, and the mute button sits 15dp from
     * the left above it. Unlike showAdBanner, the mute button is added visible.
     */
    public void showBottomBar(ADItemData adItemData, boolean needOpenLink, boolean enableBackOpen, boolean enableButtonOpen, PrefsUtils.Config desensitizationConfig, String downloadText) {
        removeAdViews();
        int margin = ScreenHelper.dpToPx(getContext(), 15.0f);
        boolean landscape = isLandscape();
        // 90dp only for a portrait ad with app elements, otherwise 75dp. For example, a landscape
        // ad with app elements still gets 75dp.
        int height = (!AdUtils.hasAppElements(adItemData) || landscape) ? 75 : 90;
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, ScreenHelper.dpToPx(getContext(), height));
        this.bottomView = new BottomBarView(getContext(), landscape);
        this.bottomView.setId(CryptoUtils.generateViewId());
        this.bottomView.bindAdData(adItemData, landscape);
        this.bottomView.bindAppInfo(adItemData, desensitizationConfig, downloadText);
        this.bottomView.setBtnClick(new ActionButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view, int rawX, int rawY, int x, int y) {
                if (MediaPlayer.this.listener != null) {
                    // Bar button clicks use enableButtonOpen with area 2; background and element
                    // clicks below use enableBackOpen with area 1.
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableButtonOpen, 1, 2, "");
                }
            }
        });
        this.bottomView.setBgClick(new ViewLayouter() {
            @Override
            public void layoutView(View view, int left, int topByView) {
                // Background taps report only when needOpenLink is true.
                if (MediaPlayer.this.listener != null && needOpenLink) {
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 1, 1, "");
                }
            }
        });
        this.bottomView.setFiveElementClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll) {
                if (MediaPlayer.this.listener != null && needOpenLink) {
                    // The branch is chosen from the ad stored at construction, not the adItemData
                    // argument. Ads with app elements report through onElementClick instead of
                    // onAdClick.
                    if (AdUtils.hasAppElements(MediaPlayer.this.adData)) {
                        MediaPlayer.this.listener.onElementClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 1, 1, true);
                    } else {
                        MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 1, 1, "");
                    }
                }
            }
        });
        bottomParams.addRule(12);
        this.videoView.addView(this.bottomView, bottomParams);
        initMuteView();
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        muteParams.setMargins(margin, 0, 0, margin);
        muteParams.addRule(2, this.bottomView.getId());
        muteParams.addRule(9);
        this.muteButton.setLayoutParams(muteParams);
        this.videoView.addView(this.muteButton);
    }

    /**
     * The full-size image showing pauseIconBitmap goes in at child index 1, so it lies above the
     * first child and below later overlays. A 64dp asset pause button is centered on top. Tapping
     * the image removes only the pause button; onVideoPrepared removes the image itself.
     */
    public void showPauseIcon(Bitmap pauseIconBitmap, final View.OnClickListener listener) {
        final ImageView pauseButton = new ImageView(getContext());
        pauseButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pauseButton.setImageBitmap(AssetUtils.getBitmap(getContext(), "vivo_module_video_pause.png"));
        ImageView pauseIcon;
        this.pauseIcon = pauseIcon = new ImageView(getContext());
        pauseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pauseIcon.setImageBitmap(pauseIconBitmap);
        pauseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.removeView(pauseButton);
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        RelativeLayout.LayoutParams pauseIconParams = new RelativeLayout.LayoutParams(-1, -1);
        pauseIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.addView(pauseIcon, 1, pauseIconParams);
        int pauseButtonSize = ScreenHelper.dpToPx(getContext(), 64.0f);
        RelativeLayout.LayoutParams pauseButtonParams = new RelativeLayout.LayoutParams(pauseButtonSize, pauseButtonSize);
        pauseButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.addView(pauseButton, pauseButtonParams);
        // Lets the user close while the pause image is shown.
        showCountdownView();
    }

    /**
     * Fixed 70dp bar built from the given bitmap and texts instead of ad data. The background
     * opens the link only when needOpenLink is true; otherwise no background listener is set.
     */
    public void showBottomBarWithIcon(Bitmap iconBitmap, String title, String description, String buttonText, final boolean needOpenLink, final boolean enableBackOpen, final boolean enableButtonOpen) {
        removeAdViews();
        int margin = ScreenHelper.dpToPx(getContext(), 15.0f);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(-1, ScreenHelper.dpToPx(getContext(), 70.0f));
        this.bottomView = new BottomBarView(getContext(), isLandscape());
        this.bottomView.setId(CryptoUtils.generateViewId());
        this.bottomView.setIcon(iconBitmap);
        this.bottomView.setTitle(title);
        this.bottomView.setDesc(description);
        this.bottomView.setBtnText(buttonText);
        this.bottomView.setBtnClick(new ActionButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view, int rawX, int rawY, int x, int y) {
                if (MediaPlayer.this.listener != null) {
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableButtonOpen, 1, 2, "");
                }
            }
        });
        if (needOpenLink) {
            this.bottomView.setBgClick(new ViewLayouter() {
                @Override
                public void layoutView(View view, int left, int topByView) {
                    if (MediaPlayer.this.listener != null) {
                        MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 1, 1, "");
                    }
                }
            });
        }
        bottomParams.addRule(12);
        this.videoView.addView(this.bottomView, bottomParams);
        initMuteView();
        RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        muteParams.setMargins(margin, 0, 0, margin);
        muteParams.addRule(2, this.bottomView.getId());
        muteParams.addRule(9);
        this.muteButton.setLayoutParams(muteParams);
        this.videoView.addView(this.muteButton);
    }

    /**
     * Pauses through the handler, so the pause runs on the main thread.
     */
    public void sendPauseMessage() {
        this.handler.sendEmptyMessage(3);
    }

    /**
     * Message 4 resumes playback, and pauses again at once while the close-confirm dialog is
     * shown.
     */
    public void sendRemoveViewsMessage() {
        this.handler.sendEmptyMessage(4);
    }

    public void sendCloseRequest() {
        Message msg = this.handler.obtainMessage();
        msg.what = 9;
        this.handler.sendMessage(msg);
    }

    /**
     * Top-left at 20dp. The reference is kept so setIntermediate can disable it and
     * showDownloadView can remove it.
     */
    public void addCloseButton(View.OnClickListener listener) {
        int margin = ScreenHelper.dpToPx(getContext(), 20.0f);
        this.closeView = CryptoUtils.createCloseView(getContext());
        this.closeView.setOnClickListener(listener);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(-2, -2);
        closeParams.addRule(9);
        closeParams.leftMargin = margin;
        closeParams.topMargin = margin;
        this.videoView.addView(this.closeView, closeParams);
    }

    /**
     * Needs the mute button built by one of the show* layouts. The icon reflects the state being
     * set: muted true means the view is currently unmuted, so it is muted now and shows the mute
     * icon.
     */
    public void toggleMute() {
        if (this.muted) {
            this.muteButton.setImageBitmap(AssetUtils.getBitmap(getContext(), "vivo_module_afk_ctrl_mute.png"));
        } else {
            this.muteButton.setImageBitmap(AssetUtils.getBitmap(getContext(), "vivo_module_afk_ctrl_vol_resume.png"));
        }
        this.videoView.setMute(this.muted);
        this.muted = !this.muted;
    }

    /**
     * Countdown ads close at once with the watched time. Other ads do nothing here unless a fatal
     * error was recorded.
     */
    public void handleEndOfPlay() {
        if (this.fatalError && this.listener != null) {
            this.listener.onFatalError();
        } else if (this.hasCountdown) {
            Message msg = this.handler.obtainMessage();
            msg.what = 5;
            // Watched ms estimated from the countdown, for example 30000 - 6 * 1000 = 24000.
            msg.arg1 = this.duration - (this.countdownView.getCurrentLength() * 1000);
            this.handler.sendMessage(msg);
        }
    }

    /**
     * Order matters: a fatal error wins, then countdown ads close at once, then rewarded ads
     * close. Otherwise playback pauses and the confirm dialog asks first. While that dialog is up,
     * closeRequested makes further taps do nothing.
     */
    public void onCloseClick() {
        if (this.fatalError && this.listener != null) {
            this.listener.onFatalError();
            return;
        }
        if (this.hasCountdown) {
            Message msg = this.handler.obtainMessage();
            msg.what = 5;
            msg.arg1 = this.duration - (this.countdownView.getCurrentLength() * 1000);
            this.handler.sendMessage(msg);
            return;
        }
        if (this.rewarded) {
            sendCloseMessage();
        } else if (!this.closeRequested) {
            this.handler.sendEmptyMessage(3);
            showCloseConfirmDialog();
        }
    }

    /**
     * Same arg1 calculation as the countdown close paths. It needs the countdown view, which is
     * created in the constructor.
     */
    private void sendCloseMessage() {
        Message msg = this.handler.obtainMessage();
        msg.what = 5;
        msg.arg1 = this.duration - (this.countdownView.getCurrentLength() * 1000);
        this.handler.sendMessage(msg);
    }

    /**
     * false disables every existing control while a dialog or card is in front; true enables them
     * again.
     */
    private void setIntermediate(boolean intermediate) {
        if (this.bottomView != null) {
            this.bottomView.setEnabled(intermediate);
        }
        if (this.countdownView != null) {
            this.countdownView.setEnabled(intermediate);
        }
        if (this.muteButton != null) {
            this.muteButton.setEnabled(intermediate);
        }
        if (this.awButton != null) {
            this.awButton.setEnabled(intermediate);
        }
        if (this.closeView != null) {
            this.closeView.setEnabled(intermediate);
        }
    }

    /**
     * Adds the dialog to this layout rather than to the video view, centered (rule 13) at
     * 320x165dp.
     */
    public void showCloseConfirmDialog() {
        if (this.closeRequested || this.dialogShowing) {
            return;
        }
        setIntermediate(false);
        this.closeConfirmShown = true;
        this.closeDialog = new ConfirmDialogView(getContext());
        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(this.dialogWidth, this.dialogHeight);
        dialogParams.addRule(13);
        this.closeDialog.setText("现在关闭视频将无法获得奖励，确定关闭？");
        this.closeDialog.setCloseButtonText("关闭视频");
        this.closeDialog.setContinueButtonText("继续观看");
        this.closeDialog.setCloseButtonClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll) {
                // The dialog stays attached. Message 5 releases the player and the listener
                // handles closing.
                MediaPlayer.this.closeRequested = false;
                MediaPlayer.this.closeConfirmShown = false;
                MediaPlayer.this.sendCloseMessage();
            }
        });
        this.closeDialog.setContinueButtonClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll) {
                // closeConfirmShown must be cleared before message 4 is sent, or the resume would
                // pause the video again at once.
                MediaPlayer.this.closeConfirmShown = false;
                MediaPlayer.this.closeRequested = false;
                MediaPlayer.this.removeView(MediaPlayer.this.closeDialog);
                MediaPlayer.this.setIntermediate(true);
                MediaPlayer.this.handler.sendEmptyMessage(4);
            }
        });
        addView(this.closeDialog, dialogParams);
        // Set only after the dialog is added; the guard at the top checks this flag.
        this.closeRequested = true;
    }

    /**
     * Shown with dialogShowing rather than closeRequested, so the resume in message 4 does not
     * pause again for it. The continue text and its color are set by the caller.
     */
    public void showContinueDialog(String buttonText, final boolean needOpenLink, final ContinueCallback adCallback) {
        if (this.closeRequested || this.dialogShowing) {
            return;
        }
        setIntermediate(false);
        this.dialogShowing = true;
        this.closeDialog = new ConfirmDialogView(getContext());
        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(this.dialogWidth, this.dialogHeight);
        dialogParams.addRule(13);
        this.closeDialog.setText("视频观看完成是否继续");
        this.closeDialog.setCloseButtonText("关闭视频");
        this.closeDialog.setContinueButtonTextColor("#75E48E");
        this.closeDialog.setContinueButtonText(buttonText);
        this.closeDialog.setCloseButtonClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll) {
                MediaPlayer.this.dialogShowing = false;
                // needOpenLink decides between asking the listener (message 9) and closing
                // directly (message 5). adCallback is told in both cases.
                if (needOpenLink) {
                    MediaPlayer.this.sendCloseRequest();
                } else {
                    MediaPlayer.this.sendCloseMessage();
                }
                if (adCallback != null) {
                    adCallback.onClose(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY);
                }
            }
        });
        this.closeDialog.setContinueButtonClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int downX, int downY, int upX, int upY, boolean shouldScroll) {
                // Continuing only removes the dialog and enables the controls again; playback is
                // not resumed here.
                MediaPlayer.this.dialogShowing = false;
                MediaPlayer.this.removeView(MediaPlayer.this.closeDialog);
                MediaPlayer.this.setIntermediate(true);
                if (adCallback != null) {
                    adCallback.onContinue(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY);
                }
            }
        });
        addView(this.closeDialog, dialogParams);
    }

    /**
     * Replaces any earlier end card and removes the close button, then fills the video view with a
     * landscape or portrait card. A score of -1 hides the score and the download count.
     */
    public void showDownloadView(Bitmap bgBitmap, Bitmap iconBitmap, String title, String description, float score, String downloadCount, String buttonText, String bannerText, String leftInfo, String rightInfo, final boolean needOpenLink, final boolean enableBackOpen, final boolean enableButtonOpen, final boolean needSendCloseRequest) {
        removeAdView();
        if (this.closeView != null) {
            this.videoView.removeView(this.closeView);
        }
        if (isLandscape()) {
            this.adView = new LandscapeEndCardView(getContext());
        } else {
            this.adView = new PortraitEndCardView(getContext());
        }
        this.adView.setBg(bgBitmap);
        this.adView.setExtraInfo(bannerText, leftInfo, rightInfo);
        this.adView.setIcon(iconBitmap);
        this.adView.setTitle(title);
        this.adView.setDesc(description);
        // Exact float comparison, so only the value -1 hides the score.
        if (score == -1.0f) {
            this.adView.setScoreState(false);
        } else {
            this.adView.setScoreState(true);
            this.adView.setScore(score);
            this.adView.setDownloadCount(downloadCount);
        }
        this.adView.setBtnText(buttonText);
        this.adView.setBtnClick(new ActionButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view, int rawX, int rawY, int x, int y) {
                if (MediaPlayer.this.listener != null) {
                    // End-card clicks pass type 4 and the extra "3". The button uses area 2 and
                    // the background area 1.
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableButtonOpen, 4, 2, "3");
                }
            }
        });
        if (needOpenLink) {
            this.adView.setBgClick(new ViewLayouter() {
                @Override
                public void layoutView(View view, int left, int topByView) {
                    if (MediaPlayer.this.listener != null) {
                        MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 4, 1, "3");
                    }
                }
            });
        } else {
            // Without needOpenLink the background still gets a listener, one that does nothing.
            this.adView.setBgClick(new ViewLayouter() {
                @Override
                public void layoutView(View view, int left, int topByView) {
                }
            });
        }
        this.adView.setCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer.this.dialogShowing = false;
                // The card's close goes to the listener (message 9) or closes at once (message 5),
                // depending on needSendCloseRequest.
                if (needSendCloseRequest) {
                    MediaPlayer.this.sendCloseRequest();
                } else {
                    MediaPlayer.this.sendCloseMessage();
                }
            }
        });
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(-1, -1);
        this.videoView.addView(this.adView.getView(), adViewParams);
        // Set after the card is added, so neither dialog can open over it until its close is
        // tapped.
        this.dialogShowing = true;
    }

    /**
     * Like showDownloadView but with the install card and no score. The background is set only
     * when a bitmap is given, and the close button added by addCloseButton is not removed.
     */
    public void showInstallView(Bitmap bgBitmap, Bitmap iconBitmap, String title, String description, String buttonText, String bannerText, String leftInfo, String rightInfo, final boolean needOpenLink, final boolean enableBackOpen, final boolean enableButtonOpen, final boolean needSendCloseRequest) {
        removeAdView();
        this.adView = new InstallEndCardView(getContext());
        if (bgBitmap != null) {
            this.adView.setBg(bgBitmap);
        }
        this.adView.setIcon(iconBitmap);
        this.adView.setTitle(title);
        this.adView.setDesc(description);
        this.adView.setBtnText(buttonText);
        this.adView.setExtraInfo(bannerText, leftInfo, rightInfo);
        this.adView.setBtnClick(new ActionButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view, int rawX, int rawY, int x, int y) {
                if (MediaPlayer.this.listener != null) {
                    MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableButtonOpen, 4, 2, "3");
                }
            }
        });
        if (needOpenLink) {
            this.adView.setBgClick(new ViewLayouter() {
                @Override
                public void layoutView(View view, int left, int topByView) {
                    if (MediaPlayer.this.listener != null) {
                        MediaPlayer.this.listener.onAdClick(MediaPlayer.this.touchRawX, MediaPlayer.this.touchRawY, MediaPlayer.this.touchX, MediaPlayer.this.touchY, enableBackOpen, 4, 1, "3");
                    }
                }
            });
        } else {
            this.adView.setBgClick(new ViewLayouter() {
                @Override
                public void layoutView(View view, int left, int topByView) {
                }
            });
        }
        this.adView.setCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer.this.dialogShowing = false;
                if (needSendCloseRequest) {
                    MediaPlayer.this.sendCloseRequest();
                } else {
                    MediaPlayer.this.sendCloseMessage();
                }
            }
        });
        this.videoView.addView(this.adView.getView(), new RelativeLayout.LayoutParams(-1, -1));
        this.dialogShowing = true;
    }

    /**
     * Removes only the view of the current card. The field keeps the old reference until the next
     * card replaces it.
     */
    private void removeAdView() {
        if (this.adView != null) {
            this.videoView.removeView(this.adView.getView());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 1 is ACTION_UP. The fields are written before super dispatches the event, so
        // click listeners fired during this same up event already see its coordinates.
        if (ev.getAction() == 1) {
            this.touchRawX = (int) ev.getRawX();
            this.touchRawY = (int) ev.getRawY();
            this.touchX = (int) ev.getX();
            this.touchY = (int) ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stops playback, drops the listener so later messages skip its callbacks, and stops exposure
     * polling with shutdownNow.
     */
    public void release() {
        this.videoView.release();
        this.listener = null;
        if (this.exposureExecutor != null) {
            this.exposureExecutor.shutdownNow();
        }
    }

    /**
     * Polls every 100ms on a single background thread until the position is above 0. It then
     * reports exposure once from that thread and shuts the pool down, which cancels the periodic
     * task. Each call creates a new pool.
     */
    private void startExposureCheck() {
        this.exposureExecutor = Executors.newScheduledThreadPool(1);
        this.exposureExecutor.scheduleAtFixedRate(new SafeRunnable() {
            @Override
            public void safeRun() {
                int isPlaying = 0;
                if (MediaPlayer.this.videoView != null) {
                    isPlaying = MediaPlayer.this.videoView.getCurrentPosition();
                }
                Logger.logDebug("SafeRunnable", "checkExposureTask :isPlaying :::" + isPlaying);
                if (isPlaying > 0) {
                    MediaPlayer.this.listener.onExposure();
                    MediaPlayer.this.exposureExecutor.shutdown();
                }
            }
        }, 0L, 100L, TimeUnit.MILLISECONDS);
    }

    /**
     * Exposure polling and message 1 both start here, so onStart and the exposure report are
     * separate events.
     */
    @Override
    public void onVideoStart() {
        Logger.logDebug(TAG, "MediaPlayer onVideoStart: ");
        startExposureCheck();
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public void onVideoPause() {
    }

    /**
     * Restarts ticks after a pause; progressTask removes its own pending copy, so repeated resumes
     * do not stack.
     */
    @Override
    public void onVideoResume() {
        if (this.handler != null) {
            this.handler.post(this.progressTask);
        }
    }

    /**
     * Ticks stop before the completion message, so a late tick can't run a stall check on a
     * finished video.
     */
    @Override
    public void onVideoCompletion() {
        Logger.logDebug(TAG, "MediaPlayer onVideoCompletion: ");
        this.handler.removeCallbacks(this.progressTask);
        this.handler.sendEmptyMessage(6);
    }

    @Override
    public void onVideoPrepared() {
        Logger.logDebug(TAG, "MediaPlayer onVideoPrepared: ");
        if (this.handler != null) {
            Message msg = this.handler.obtainMessage();
            msg.what = 0;
            // duration is written before the message is sent and the tick starts, so message 0 and
            // the first tick see the real length.
            this.duration = this.videoView.getDuration();
            msg.arg1 = this.videoView.getCurrentPosition();
            this.handler.sendMessage(msg);
            this.handler.post(this.progressTask);
        }
        if (this.pauseIcon != null) {
            // Removal of the pause image is posted to the main thread because the view tree must
            // not be changed from another thread.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    MediaPlayer.this.videoView.removeView(MediaPlayer.this.pauseIcon);
                }
            });
        }
    }

    @Override
    public void onVideoError(int what, int extra, String msg) {
        Logger.logDebug(TAG, "MediaPlayer onAdError: what=" + what + ", extra=" + extra + ", msg=" + msg);
        this.handler.removeCallbacks(this.progressTask);
        Message playMsg = this.handler.obtainMessage();
        playMsg.what = 7;
        // The error text has the form what:extra:msg and becomes the argument of listener.onError
        // in message 7.
        playMsg.obj = what + ":" + extra + ":" + msg;
        // An extra of 99 sets fatalError, so later close or end-of-play requests call
        // onFatalError.
        if (extra == 99) {
            this.fatalError = true;
        }
        this.handler.sendMessage(playMsg);
    }

    @Override
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onVideoInfo(int volume) {
    }

    /**
     * Callbacks to the host. Those sent through the handler run on the main thread. onExposure
     * runs on the polling thread.
     */
    public interface PlayerListener {
        void onAdClick(int rawX, int rawY, int upX, int upY, boolean needOpenLink, int adType, int clickArea, String buttonText);
        void onElementClick(int rawX, int rawY, int upX, int upY, boolean needOpenLink, int adType, int clickArea, boolean isPro);
        void onVideoClick(int rawX, int rawY, int upX, int upY);
        void onMuteClick();
        void onCloseRequested();
        void onPlayComplete(int duration);
        void onStart(int currentPosition);
        void onError(String message);
        void onFatalError();
        void onExposure();
        void onClosed(int closeReason);
        void onRewardVerify();
    }
}
