/*
 * Plays one of two fixed remote videos in a loop, picked by the "type" extra, with a play/pause
 * button, a SeekBar in whole seconds, elapsed and total time labels, and a native feed ad.
 * onActivityReady must look up the views before wiring listeners and starting the video, since
 * both steps use those fields. The SeekBar stays disabled until the player is prepared, which also
 * sets its maximum; after that the player's progress callback moves it. isTrackingTouch is shared
 * by the SeekBar listener and that callback, so playback updates leave the thumb and label alone
 * while the user drags. Lifecycle callbacks pause, resume and destroy the player view.
 */
package app.dialer.showdetail;

import app.sdk.core.widget.NativeFeedAdView;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.dialer.callshow.VideoPlayerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.core.common.ui.base.BaseActivity2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.ringtone2.TimeFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 模拟微信视频页面
 * - 进度条拖动
 * - type: 1 第一个视频  2:第二个视频
 */
public class WechatVideoActivity extends BaseActivity2 {

    private ImageView backButton;
    private ImageView playButton;
    private TextView nowTimeView;
    private TextView totalTimeView;
    private SeekBar seekBar;
    private NativeFeedAdView nativeFeedView;
    private VideoPlayerView videoView;
    private int videoType;
    /**
     * True from the start to the end of a user drag on the SeekBar.
     */
    private boolean isTrackingTouch;

    public WechatVideoActivity() {
        videoType = 1;
        isTrackingTouch = false;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // 1. 获取视频类型参数
        if (getIntent() != null) {
            // Any value other than 1 or 2 leaves setupVideo without an address, so nothing plays.
            videoType = getIntent().getIntExtra("type", 1);
        }
        // 2. 初始化控件
        bindViews();
        // Must follow bindViews, because the listeners attach to the fields it fills.
        setupListeners();
        // 3. 设置视频
        setupVideo();
        // 4. 设置Feed广告
        loadNativeFeed();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        playButton = (ImageView) findViewById(R.id.iv_play_status);
        nowTimeView = (TextView) findViewById(R.id.tv_video_now_time);
        totalTimeView = (TextView) findViewById(R.id.tv_video_all_time);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        nativeFeedView = (NativeFeedAdView) findViewById(R.id.native_feed);
        videoView = (VideoPlayerView) findViewById(R.id.video_view);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // 播放/暂停按钮
        QfqFunctionUtil.setClickEvent(playButton, () -> togglePlayback());

        // SeekBar 进度条
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; playback updates set it from the progress
                // callback instead.
                if (fromUser) {
                    if (nowTimeView != null) {
                        nowTimeView.setText(TimeFormatUtil.format(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    // SeekBar units are seconds and seekTo takes milliseconds, so releasing at 42
                    // seeks to 42,000.
                    videoView.getMediaPlayer().seekTo(seekBar.getProgress() * 1000);
                }
            }
        });
    }

    /**
     * 返回按钮逻辑
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 播放/暂停切换逻辑
     */
    private void togglePlayback() {
        if (videoView != null) {
            // The icon shows the action the next tap takes: play while paused, pause while
            // playing.
            if (videoView.isPlaying()) {
                // 当前正在播放 → 暂停
                videoView.pause();
                playButton.setImageResource(R.drawable.pub_call_show_icon_playback_play);
            } else {
                // 当前已暂停 → 恢复播放
                videoView.resume();
                playButton.setImageResource(R.drawable.pub_call_show_icon_playback_pause);
            }
        }
    }

    // ===== 视频控制方法 =====

    /**
     * 设置并播放视频
     * type: 1 第一个视频  2:第二个视频
     */
    private void setupVideo() {

        String videoUrl = null;
        if (videoType == 1) {
            videoUrl = "https://res2.video-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (videoType == 2) {
            videoUrl = "https://res2.video-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }
        // Returning here leaves the SeekBar disabled and the time labels unset.
        if (StringUtils.isEmpty(videoUrl) || videoView == null) {
            return;
        }

        videoView.setVideoPath(videoUrl);
        videoView.setLooping(true); // 循环播放

        // 设置视频进度监听，实时更新 SeekBar 和时间
        videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
            @Override
            public void onProgressUpdate(float percent, long duration) {

                // The callback's second value is divided by 1000 into whole seconds and used as
                // the current position, e.g. 65,432 becomes 65.
                int progress = (int) (duration / 1000);
                // Dropped during a drag so the thumb and label follow the finger rather than
                // playback.
                if (WechatVideoActivity.this.seekBar != null && !isTrackingTouch) {
                    WechatVideoActivity.this.seekBar.setProgress(progress);
                }

                if (nowTimeView != null && !isTrackingTouch) {
                    nowTimeView.setText(String.valueOf(TimeFormatUtil.format(progress)));
                }
            }
        });


        // The prepared listener is registered only if the player already exists here; otherwise
        // the SeekBar is never enabled and gets no maximum.
        if (videoView.getMediaPlayer() != null) {

            videoView.getMediaPlayer().setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // 根据视频比例建立大小
                    if (videoView.getMediaPlayer() != null) {
                        // Resizes the texture view to the video's own width and height before
                        // playback starts.
                        videoView.fitViewToVideo(videoView.getTextureView(), videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight());
                        videoView.getMediaPlayer().start();
                    }
                    WechatVideoActivity.this.seekBar.setEnabled(true);

                    // The cast applies before the division, so a 183,500 ms duration gives a
                    // maximum of 183 seconds.
                    int duration = (int) videoView.getMediaPlayer().getDuration() / 1000;
                    // A maximum in seconds keeps SeekBar positions in the same units as the
                    // progress callback and the seek on release.
                    WechatVideoActivity.this.seekBar.setMax(duration);

                    if (totalTimeView != null) {
                        totalTimeView.setText(String.valueOf(TimeFormatUtil.format(duration)));
                    }
                }
            });
        }

        // 开始播放
        videoView.prepare();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_wechat_video;
    }

    /**
     * 加载 Feed 广告
     */
    private void loadNativeFeed() {
        if (nativeFeedView != null) {
            nativeFeedView.showAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Tears the player view down once the activity is destroyed, so playback does not
            // outlive it.
            videoView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停视频播放
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复视频播放
        if (videoView != null) {
            // Runs on every return to the foreground, including right after creation.
            videoView.resume();
        }
    }
}
