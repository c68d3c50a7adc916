/*
 * Feeds a snapping RecyclerView of call-show videos, one ShowBean per page, and runs the flow that
 * turns the visible video into a ringtone. The viewType given at construction picks one layout and
 * one binder for every row. The host drives playback through playVideoAt, pauseVideoAt,
 * pauseCurrentVideo and stopVideoAt. Tapping a set button checks the visible item and may show an
 * ad, then requests media and settings permissions. Once those are held, playVideoAndRecord
 * downloads or reuses the video, saves MediaRecord rows and extracts the audio in the background.
 * The shared fields waitingPermission, permissionGranted and currentStep gate
 * resumeAfterPermission, which sets the ringtone only after a successful extraction.
 */
package app.dialer.showdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialer.callshow.ui.callshow.popup.ContactCallDialer;
import app.dialer.core.contact.core.dialog.PermissionTipDialog;
import app.dialer.core.util.DefaultDialerHelper;
import app.incall.permission.PermissionGuideActivity;
import app.ringtone.popup.pager.SnapLinearLayoutManager;
import app.dialer.callshow.VideoPlayerView;
import app.dialer.callshow.RingSettingPopup;
import app.dialer.callshow.SettingShowPopup;
import app.ring.dao.MediaRecord;
import app.ring.dao.ShowBean;

import app.ads.launcher.AdLauncher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.Setter;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.ads.AdSdk;

import ad.reward.BaseAdCallback;
import adcallback.AdSkipHelper;
import adcallback.VideoAdCallback;

import app.ringtone2.RingtoneHelper;
import app.ringtone2.DownloadHelper;

import permission.PermissionHelper;

import app.util2.AdCacheUtil;

import analytics.sensors.ServiceLocator;
import analytics.sensors.AdFacade;

import callback.SettingResultCallback;
import callback.DownloadCallback;
import callback.StatusBarUtils;

import app.coins.ServiceManager2;

import config.DialerConfigManager;

import record.MediaRecordManager;
import record.MediaRecordDao;

import com.bumptech.glide.Glide;

import config.AppConfig;

import app.dialer.DialerCache;

import org.greenrobot.eventbus.EventBus;

import event.CallEvent;

import media.audio.AudioTrackMerger;

import app.util3.ChannelUtils;
import app.util3.NumberFormatUtils;

import app.ads3.AdConfig2;

import annotation.ContextTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive untyped and each binder checks the
 * holder class with instanceof before casting.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * currentStep goes from STATE_IDLE to STATE_DOWNLOADING when a download starts. It then
     * becomes STATE_READY or STATE_FAILED when audio extraction ends, or STATE_VIDEO when the
     * download fails with code denied. resumeAfterPermission goes on only for the negative values
     * or STATE_VIDEO, so idle (0) and downloading (1) mean the job is still running.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_DOWNLOADING = 1;
    private final int STATE_VIDEO = 2;
    private final int STATE_READY = -1;
    private final int STATE_FAILED = -2;

    /**
     * Set when a set-ringtone request begins, in setDialerVideo or in the ad callback of
     * showSetDialerDialog, and cleared by resumeAfterPermission once it acts; while false,
     * resumeAfterPermission ignores every call.
     */
    private boolean waitingPermission;
    /**
     * Set to true by each path that finds the required permissions and by either button of the
     * download dialog; resumeAfterPermission needs it together with waitingPermission and clears
     * both.
     */
    private boolean permissionGranted;
    /**
     * 已选择设置来电秀
     */
    private boolean pendingDownload;

    private boolean autoPlay = true;
    private int currentStep = STATE_IDLE;

    private final int STATE_PENDING = 3;

    private String videoTitle;
    private WeakReference<Fragment> fragmentRef;
    private List<ShowBean> items;

    private RecyclerView recyclerView;
    private SnapLinearLayoutManager layoutManager;
    private SettingShowPopup downloadDialog;
    private AdTipsDialogFragment adTipsDialog;

    /**
     * Fixed at construction (default 1) and applied to every row: 1 uses the show-detail layout, 2
     * to 6 the video-detail layout, 7 the verify_4 layout, and 8 and 9 the verify_5 layout.
     */
    private int viewType = 1;
    @Setter
    private StatusBarUtils callback;

    private RingSettingPopup dialogManager;

    /**
     * Captured just before the Android 13+ media permission request, while the system still
     * reports whether the user declined earlier; public so the host can read them.
     */
    public boolean shouldShowVideoRationale;
    public boolean shouldShowAudioRationale;

    /**
     * Target paths computed by buildVideoPaths for the item being set. downloadVideo writes the
     * video to videoLocalPath, checkFileExistsAsync writes the extracted audio to audioLocalPath,
     * and resumeAfterPermission hands one of them to RingtoneHelper.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * Created on first display by showDailyToast and reused after that.
     */
    private Toast dailyToast;

    /**
     * One flag for the whole adapter, not per row; toggleSound flips it but applies the volume
     * only to the row whose button was tapped.
     */
    private boolean soundMuted = false;

    /**
     * Numbers of contacts to receive the show; null or empty makes saveToDatabase write a single
     * record with no number, which applies to all contacts.
     */
    private List<String> phoneNumbers;


    /**
     * Holds the fragment weakly and fetches its context, activity and fragment managers through
     * fragmentRef on each use. The list is kept by reference, so addItems also grows the caller's
     * list. recyclerView and layoutManager are used to find laid-out holders and the current
     * positions.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView recyclerView,
                             SnapLinearLayoutManager layoutManager) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.items = items;

        this.recyclerView = recyclerView;

        this.layoutManager = layoutManager;
    }

    /**
     * Same as the constructor above, plus an explicit viewType; only values 1 to 9 produce a
     * holder in onCreateViewHolder.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> items, RecyclerView recyclerView,
                             SnapLinearLayoutManager layoutManager, int viewType) {
        this(fragment, items, recyclerView, layoutManager);
        this.viewType = viewType;
    }

    /**
     * Returns the adapter position as the id, so an id follows its position, not its item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * The viewType parameter hides the field, and the switch reads this.viewType, so every row
     * gets the same layout; a field value outside 1 to 9 leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (this.viewType) {
            case 1: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail,
                        parent, false);
                viewHolder = new ShowDetailViewHolder(view);
                break;
            }
            case 2:case 3:
            case 4:case 5:case 6:
            {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_video_detail,
                        parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
                break;
            }
            case 7: {
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_4,
                        parent, false);
                viewHolder = new VerifyShowDetailViewHolder2(view);
                break;
            }
            case 8: case 9:{
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.pub_call_show_item_show_detail_verify_5,
                        parent, false);
                viewHolder = new VerifyShowDetailViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Dispatches on the adapter-wide viewType; each binder returns early when the holder is not
     * the class it expects or the item is null.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShowBean item = items.get(position);
        switch (viewType) {
            case 1: {
                bindShowDetail(viewHolder, item);
                break;
            }
            case 2:case 3:
            case 4:case 5:case 6:
            case 8:case 9:
            {
                bindVideoDetail(viewHolder, item);
                break;
            }
            case 7: {
                bindVerifyShowDetail2(viewHolder, item);
                break;

            }
        }
    }

    /**
     * For every layout except viewType 1, a bind with payloads only acts on the matching string
     * payload and hides the play icon, without rebinding the cover, listeners or video. An empty
     * payload list falls back to the full bind. viewType 1 defers to the default implementation,
     * which does a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextTag RecyclerView.ViewHolder viewHolder, int position,
                                 @NonNull @ContextTag List payloads) {
        if (viewType != 1) {
            ImageView playIcon = viewHolder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                //局部刷新：只隐藏播放按钮
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        // Only this exact payload string is acted on, and only when the layout has
                        // a play icon; any other payload object is ignored.
                        if (((String) payload).equals("刷新播放按钮") && playIcon != null) {
                            playIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                onBindViewHolder(viewHolder, position);
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }


    /**
     * Binds the viewType 1 row: texts, cover, like count and heart frame, the visibility of both
     * set buttons from AppConfig.videoEnabled, and the click handlers. The handlers are registered
     * again on every bind and capture this holder and this item.
     */
    private void bindShowDetail(RecyclerView.ViewHolder viewHolder, ShowBean item) {

        if (!(viewHolder instanceof ShowDetailViewHolder) || null == item) {

            return;
        }

        ShowDetailViewHolder holder = (ShowDetailViewHolder) viewHolder;

        //设置用户名
        holder.nickNameText.setText("@" + item.getNickname());
        //设置标题
        holder.titleText.setText(item.getTitle());
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(holder.coverImage);
        }
        ShowBean.Star star = item.getStar();
        // Shows the count in units of ten thousand with two decimals: a count of 12345 becomes
        // 1.2345 and is shown as 1.23w after two leading spaces.
        if (null != star) {
            //展示点赞
            holder.likeCountText.setText("  " + String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            // Jumps the heart animation straight to frame 47 for a liked show, or to frame 0
            // otherwise, without playing it.
            int progress = item.getStar().isIslike() ? 47 : 0;
            holder.heartAnimation.setFrame(progress);
        }
        //隐藏掉设置来电秀按钮
        holder.setRingButton.setVisibility(AppConfig.videoEnabled ? View.VISIBLE : View.GONE);
        //设置微信微信铃声按钮可用状态
        if (AppConfig.videoEnabled) {
            holder.wechatBellLayout.setVisibility(View.VISIBLE);
        } else {
            holder.wechatBellLayout.setVisibility(View.GONE);
        }


        // Tapping the like count toggles the like exactly as the heart does; both end in
        // toggleLikeState.
        QfqFunctionUtil.setClickEvent(holder.likeCountText, () -> {
            onSetDialerClicked(holder, item);

        });
        QfqFunctionUtil.setClickEvent(holder.heartAnimation, () -> {
            onHeartClicked(holder, item);

        });
        QfqFunctionUtil.setClickEvent(holder.soundButton, () -> {
            toggleSound(holder);
        });
        //设置来电秀按钮
        QfqFunctionUtil.setClickEvent(holder.setRingButton, () -> {
            // Starts the same checks and ad flow as the other set buttons, through
            // showDetailOrPlay.
            onSetRingButtonClick();

        });
        //设置微信铃声按钮
        QfqFunctionUtil.setClickEvent(holder.wechatBellLayout, () -> {
            // Leads to the ad decision in onRewardVideoClick, which ends at
            // WechatBellGuideActivity either directly or after the ad responds.
            onRewardVideoClick();
        });
    }

    private void onSetRingButtonClick() {
        showDetailOrPlay();
    }

    private void onDialerSetClicked() {
        showDetailOrPlay();
    }

    /**
     * Flips the adapter-wide mute flag, swaps the icon and sets both channels to 0 or 1.0 on this
     * row's player; if the player does not exist yet, only the icon changes.
     */
    private void toggleSound(ShowDetailViewHolder holder) {
        soundMuted = !soundMuted;
        Drawable soundDrawable = ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                soundMuted ? R.drawable.pub_call_show_show_detail_nosound :
                        R.drawable.pub_call_show_show_detail_sound, null);
        holder.soundButton.setImageDrawable(soundDrawable);

        float volume = soundMuted ? 0 : 1.0f;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Shows an ad only when the ad service exists and is ready, ads are enabled and an ad type is
     * set. The interaction type opens the tips dialog with option 2, and any other type goes
     * straight to showRewardAd. If any condition is missing, the guide page opens with no ad.
     */
    private void onRewardVideoClick() {
        if (ServiceLocator.getAdService() != null && ServiceLocator.getAdService().isReady()) {
            if (DialerConfigManager.getInstance().isAdEnabled()
                    && !StringUtils.isEmpty(DialerConfigManager.getInstance().getAdType())) {
                if (DialerConfigManager.getInstance().isInteractionAd()) {
                    showAdTips(2);
                } else {
                    showRewardAd();
                }
                return;
            }
        }
        openSettings();
    }

    /**
     * Leaves the screen and switches to the ringtone tab; used as the completion callback of
     * RingtoneHelper.
     */
    private void exitSetDialer() {
        finishWithRingtoneTab();
    }

    private void onSetDialerClicked(ShowDetailViewHolder holder, ShowBean showBean) {
        toggleLikeState(holder, showBean);
    }

    /**
     * Does nothing without a star, like the binders, which check for one. The cache toggle and the
     * REFRESH_INDEX_DATA event carry the same id, so the index list can update this show.
     */
    private void toggleLikeState(ShowDetailViewHolder holder, ShowBean showBean) {
        if (null == showBean.getStar()) {
            return;
        }
        // Flips the flag first, so the branch below reads the new state: becoming liked plays the
        // heart and adds one, becoming unliked resets the heart to frame 0 and subtracts one.
        showBean.getStar().setIslike(!showBean.getStar().isIslike());
        if (showBean.getStar().isIslike()) {
            holder.heartAnimation.playAnimation();
            showBean.getStar().setCount(showBean.getStar().getCount() + 1);
        } else {
            holder.heartAnimation.cancelAnimation();
            holder.heartAnimation.setFrame(0);
            showBean.getStar().setCount(showBean.getStar().getCount() - 1);
        }
        holder.likeCountText.setText("  " + String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
        DialerCache.getInstance().toggleLike(showBean.getId(), showBean.isTmpLocalData());
        EventBus.getDefault().post(new CallEvent("REFRESH_INDEX_DATA", showBean.getId()));
    }

    private void onHeartClicked(ShowDetailViewHolder holder, ShowBean showBean) {
        toggleLikeState(holder, showBean);
    }

    /**
     * Binds the viewType 7 row, which shows likes as a star icon rather than a heart animation.
     * The play icon starts hidden, and the cover load is skipped if the fragment or its context is
     * gone.
     */
    private void bindVerifyShowDetail2(RecyclerView.ViewHolder viewHolder, ShowBean item) {
        if (!(viewHolder instanceof VerifyShowDetailViewHolder2) || null == item) {

            return;
        }

        VerifyShowDetailViewHolder2 holder = (VerifyShowDetailViewHolder2) viewHolder;

        //设置标题
        holder.titleText.setText(item.getTitle());
        //设置用户名
        holder.nickNameText.setText("@" + item.getNickname());
        holder.playIcon.setVisibility(View.INVISIBLE);
        if (!StringUtils.isEmpty(item.getDetailcover()) && null != fragmentRef.get() && null != fragmentRef.get().getContext()) {
            Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(holder.coverImage);
        }
        ShowBean.Star star = item.getStar();
        if (null != star) {
            //展示点赞
            holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            if (item.getStar().isIslike()) {
                holder.likeStatusIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
            } else {
                holder.likeStatusIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }
        }

        //隐藏掉设置来电秀按钮
        holder.setDialerText.setVisibility(AppConfig.videoEnabled ? View.VISIBLE : View.GONE);

        // Unlike toggleLikeState, this handler posts no REFRESH_INDEX_DATA event, and its cache
        // toggle sits outside the star check, so it runs on every tap.
        QfqFunctionUtil.setClickEvent(holder.likeStatusIcon, () -> {
            if (null != item.getStar()) {
                item.getStar().setIslike(!item.getStar().isIslike());
                if (item.getStar().isIslike()) {
                    holder.likeStatusIcon.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                    item.getStar().setCount(item.getStar().getCount() + 1);
                } else {
                    holder.likeStatusIcon.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                    item.getStar().setCount(item.getStar().getCount() - 1);
                }
                holder.likeCountText.setText(String.format("%.2f", item.getStar().getCount() / 10000.0) + "w");
            }
            DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        });
        //设置来电秀按钮
        QfqFunctionUtil.setClickEvent(holder.setDialerText, () -> {

            onDialerSetClicked();
        });
        // Tapping anywhere on the row toggles playback: pausing shows the play icon, resuming
        // hides it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {

            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
                holder.playIcon.setVisibility(View.VISIBLE);

            } else {
                holder.videoView.resume();
                holder.playIcon.setVisibility(View.INVISIBLE);

            }

        });

    }


    /**
     * Binds the rows for viewType 2 to 6, 8 and 9; title, nickname and likes are not bound here.
     * Only 2 to 6 replace the set button's background, so 8 and 9 keep the one from their layout.
     */
    private void bindVideoDetail(RecyclerView.ViewHolder viewHolder, ShowBean item) {
        if (!(viewHolder instanceof VerifyShowDetailViewHolder) || null == item) {

            return;
        }
        VerifyShowDetailViewHolder holder = (VerifyShowDetailViewHolder) viewHolder;

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(fragmentRef.get().getContext()).load(item.getDetailcover()).into(holder.coverImage);
        }
        switch (viewType) {
            case 2:case 3:case 4:
                //设置来电秀按钮的背景
                holder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
                break;
            case 5: case 6:
                //设置来电秀按钮的背景
                holder.setDialerText.setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
                break;
        }
        //隐藏掉设置来电秀按钮
        holder.setDialerText.setVisibility(AppConfig.videoEnabled ? View.VISIBLE : View.GONE);
        //初始化是先隐藏，然后设置点击暂停播放
        holder.playIcon.setVisibility(View.INVISIBLE);

        QfqFunctionUtil.setClickEvent(holder.setDialerText, () -> {
            //点击参与按钮
            onVideoPlayClick();
        });
        // Same tap-to-toggle playback as in the viewType 7 binder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (holder.videoView.isPlaying()) {
                holder.videoView.pause();
                holder.playIcon.setVisibility(View.VISIBLE);

            } else {
                holder.videoView.resume();
                holder.playIcon.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void onVideoPlayClick() {
        showDetailOrPlay();
    }


    @Override
    public int getItemCount() {
        return (null == items ? 0 : items.size());
    }


    /**
     * Releases the player at the given position and shows the cover again, rather than pausing it;
     * a negative position means the snapped page. Any exception, including when no holder is laid
     * out there, is printed and ignored.
     */
    public void pauseVideoAt(final int position) {
        try {
            RecyclerView.ViewHolder viewHolder = findViewHolderAt(position);
            VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.release();
            }
            ImageView coverImage = viewHolder.itemView.findViewById(R.id.iv_video_cover);
            if (null != coverImage) {
                coverImage.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the player on the snapped page without releasing it, unlike pauseVideoAt; failures
     * are printed and ignored.
     */
    public void pauseCurrentVideo() {
        try {
            RecyclerView.ViewHolder viewHolder = findViewHolderAt(-1);

            VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (null != videoView) {
                videoView.pause();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the player on the snapped page and hides its play icon; returns quietly when no
     * holder is laid out there.
     */
    public void stopVideoAt() {

        try {
            RecyclerView.ViewHolder viewHolder = findViewHolderAt(-1);

            if (null == viewHolder) {
                return;
            }
            VideoPlayerView videoView = viewHolder.itemView.findViewById(R.id.video_view);
            if (null != videoView) {
                videoView.resume();
            }
            View iv_play_icon = viewHolder.itemView.findViewById(R.id.iv_play_icon);
            if (null != iv_play_icon) {
                iv_play_icon.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the item as playable, then prepares its video only when the holder is laid out and its
     * player is not already playing, so repeated calls for the same page do not restart it. An
     * empty video path stops before any player setup.
     */
    public void playVideoAt(final int position) {
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        final ShowBean showBean = items.get(position);
        if (null != showBean) {
            showBean.setCanPlay(true);
        }

        final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {

            View itemView = viewHolder.itemView;
            final View mediaPlayView = itemView.findViewById(R.id.video_view);
            if (mediaPlayView instanceof VideoPlayerView) {
                final VideoPlayerView videoView = (VideoPlayerView) mediaPlayView;

                // When the host activity is finishing or destroyed, the player is released instead
                // of started.
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    videoView.release();
                    return;
                }
                if ((viewHolder != null && !videoView.isPlaying())) {

                    if (QfqStringUtil.isStringEmpty(showBean.getVideo())) {
                        return;
                    }
                    //设置资源
                    videoView.setVideoPath(showBean.getVideo());
                    //首帧开始渲染后隐藏封面
                    videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                            // Only info code 3 hides the cover; returning false leaves the info
                            // event unconsumed.
                            if (what == 3) {
                                View coverImage = viewHolder.itemView.findViewById(R.id.iv_video_cover);
                                if (null != coverImage) {
                                    coverImage.setVisibility(View.INVISIBLE);
                                }
                            }
                            return false;
                        }
                    });
                    // Progress updates are accepted and ignored.
                    videoView.setOnVideoProgressUpdateListener((download, progress) -> {
                    });
                    if (videoView.getMediaPlayer() != null) {
                        videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int what, int arg1) {
                                // On a playback error the item is marked unplayable, which
                                // setDialerVideo checks before the set flow starts; returning true
                                // marks the error as handled.
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (showBean != null) {
                                    showBean.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    //上报本地item资源展示
                    videoView.reportShow(showBean);
                    // Loops the video and calls prepare last, after every listener is attached.
                    videoView.setLooping(true);
                    videoView.prepare();
                }


            }
        }
    }


    /**
     * Entry point once media permissions are held. When PermissionHelper reports
     * isHuaweiAndroid9Plus and the device runs Android 11 or later, all-files access must be
     * granted first. Every other device goes straight to the settings checks and, if they pass,
     * starts the download.
     */
    public void onPermissionGranted() {
        if (PermissionHelper.getInstance().isHuaweiAndroid9Plus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestAllFilesAccess();
        } else {
            if (checkStoragePermissions()) {
                playVideoAndRecord();
            }
        }
    }

    /**
     * Returns true and sets permissionGranted only when both the required permission set and
     * WRITE_SETTINGS are held. Otherwise it opens the matching guide activity or settings request
     * and returns false.
     */
    private boolean checkStoragePermissions() {

        Context context = fragmentRef.get().getContext();
        //1.首先判断是否已获得所有必需的权限
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            PermissionGuideActivity.launchFromFragment(fragmentRef.get());
            return false;
        }

        //2.检查特殊权限（WRITE_SETTINGS）
        if (!PermissionHelper.getInstance().hasWriteSettingsPermission(context)) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return false;
        }

        //3.所有权限检查完成
        permissionGranted = true;
        return true;
    }

    /**
     * If all-files access is missing, asks for it through a tip dialog; its action opens the
     * settings screen for result with request code 4000, and onAllFilesAccessResume checks again
     * afterwards.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            new PermissionTipDialog(fragmentRef.get().getContext(),
                    "前往开启所有文件管理权限",
                    this::openAllFilesAccessSettings).show();
        } else {
            if (checkStoragePermissions()) {
                playVideoAndRecord();
            }
        }
    }

    private void openAllFilesAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        fragmentRef.get().startActivityForResult(intent, 4000);
    }


    /**
     * Checks all-files access again after the settings screen. If it is still missing, the guide
     * popup shows instead of asking again; if granted, the usual settings checks and the download
     * follow.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onAllFilesAccessResume() {
        if (!Environment.isExternalStorageManager()) {
            showGuideDialog();
        } else {
            if (checkStoragePermissions()) {
                playVideoAndRecord();
            }
        }
    }


    /**
     * Like checkStoragePermissions, except that a missing required permission shows the guide
     * popup plus the back ad instead of launching the guide activity.
     */
    public void onDialerPermissionCheck() {
        Context ctx = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(ctx)) {
            showGuideDialog();
            showPermissionBackAd();
            return;
        }
        //判断检查权限是否有，是否成为默认应用
        if (!PermissionHelper.getInstance().hasWriteSettingsPermission(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettings(fragmentRef.get());
            return;

        }
        permissionGranted = true;
        playVideoAndRecord();
    }

    private void showPermissionBackAd() {
        // Routes showBackAd through QfqFunctionUtil.throttle with a 2000 ms window under its own
        // key.
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> showBackAd(), 2000);
    }

    /**
     * Needs an available interstitial loader and enabled back ads. The configured type then picks
     * a rewarded video, a full-screen video or, when the ad service exists, an interaction
     * placement. An empty type or any other type shows nothing.
     */
    private void showBackAd() {
        if (!AdSdk.getInterstitialLoader().isAvailable() || !DialerConfigManager.getInstance()
                .isBackAdEnabled()) {
            return;
        }
        String adType = DialerConfigManager.getInstance().getBackAdType();
        if (StringUtils.isEmpty(adType)) {
            return;
        }
        if (adType.equals("reward")) {
            //激励
            AdLauncher.loadRewardedVideoByCode(fragmentRef.get().getActivity(),
                    "dialer_permissionback_reward", null);
        } else if (adType.equals("fullscreen")) {
            //全屏视频
            AdLauncher.loadFullScreenVideoByCode(fragmentRef.get().getActivity(),
                    "dialer_permissback_newinteraction", null);

        } else if (adType.equals("interaction")) {
            //插屏
            if (ServiceManager2.getAdService() != null) {
                AdConfig2 adConfig = new AdConfig2(fragmentRef.get().getActivity());
                adConfig.setPrimaryId("dialer_permissback_interaction");
                ServiceManager2.getAdService().showBanner(adConfig, null);
            }
        }
    }

    /**
     * Works on the item at the last visible position. Example: title Rain and id 42 give the base
     * name Rain-42, so on most devices the video goes to the external files directory under
     * video/Rain-42.mp4 and the audio to Download/<package>/audio/Rain-42.aac. The statistics
     * event is sent right away in both branches.
     */
    public void playVideoAndRecord() {
        //1 获取播放的地址
        int position = layoutManager.findLastVisibleItemPosition();
        ShowBean showBean = items.get(position);

        if (null != showBean) {
            //2 下载播放地址的地址
            getDownloadDialog().showWithText("");
            buildVideoPaths(showBean.getTitle() + "-" + showBean.getId());
            // For local items only videoLocalPath is replaced and the download is skipped;
            // audioLocalPath from buildVideoPaths stays as the extraction target.
            if (showBean.isLocalData()) {
                videoLocalPath = showBean.getVideo();
                saveToDatabase();
            } else {
                downloadVideo(showBean.getVideo());
            }
            //统计上报
            sendSetShowStatistics("" + showBean.getId(), showBean.getTitle(), "",
                    DefaultDialerHelper.isDefaultDialer(fragmentRef.get().getContext()));
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * Creates the progress dialog once and reuses it. Both of its callbacks mark permissions as
     * granted and try resumeAfterPermission, which still waits until download and extraction reach
     * a final step.
     */
    private SettingShowPopup getDownloadDialog() {
        if (null == downloadDialog) {

            downloadDialog = new SettingShowPopup(fragmentRef.get().getContext(), new SettingResultCallback() {

                @Override
                public void onResult() {
                    permissionGranted = true;
                    resumeAfterPermission();
                }

                @Override
                public void onSkip() {
                    permissionGranted = true;
                    resumeAfterPermission();
                }
            });
        }
        return downloadDialog;
    }

    /**
     * Acts only when a request is waiting, permissions are granted and currentStep is STATE_READY,
     * STATE_FAILED or STATE_VIDEO. Idle (0) and downloading (1) return with both flags still set,
     * so the later call from the download or extraction callback completes the request. Example:
     * extraction succeeds, currentStep becomes -1, and the UI-thread call passes both checks and
     * sets the ringtone.
     */
    private void resumeAfterPermission() {
        if (waitingPermission && permissionGranted) {
            if (currentStep >= 0 && currentStep != STATE_VIDEO) {
                return;
            }
            waitingPermission = false;
            permissionGranted = false;
            getDownloadDialog().dismiss();
            //检查权限
            if (currentStep == STATE_READY && PermissionHelper.getInstance().hasAllRequiredPermissions(fragmentRef.get().getContext()) &&  PermissionHelper.getInstance().hasWriteSettingsPermission(fragmentRef.get().getContext())) {
                RingtoneHelper.setRingtoneWithCallback(fragmentRef.get().getContext(), pendingDownload, PermissionHelper.getInstance().isHuaweiAndroid9Plus() ? videoLocalPath : audioLocalPath, () -> {
                    exitSetDialer();
                }, isNotSingleType());
            } else {
                showGuideDialog();
            }
            // Reset so the next request starts from idle; both flags were already cleared above.
            currentStep = STATE_IDLE;
        }
    }

    /**
     * Marks the step as downloading before the transfer starts, so any resumeAfterPermission call
     * in the meantime waits.
     */
    private void downloadVideo(String url) {
        currentStep = STATE_DOWNLOADING;
        new DownloadHelper().download(fragmentRef.get().getContext(), url, videoLocalPath, new DownloadCallback() {
            @Override
            public void onSuccess(String videoPath) {

                // Writes the records from the videoLocalPath field, not the path argument, then
                // starts audio extraction, which moves currentStep on.
                saveToDatabase();
                // On devices matching this Build.BRAND check the file is in the public Movies
                // folder, and a media-scanner broadcast asks the system to index it.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(videoPath);
                    fragmentRef.get().getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String code) {
                //1 如果权限原因失败，到时候继续检查当前检查权限
                if ("denied".equals(code)) {
                    // A denied failure keeps the URL and sets STATE_VIDEO. Either kind of failure
                    // lets resumeAfterPermission run now, and since the step is not READY it ends
                    // with the guide popup.
                    videoTitle = url;
                    currentStep = STATE_VIDEO;
                } else {
                    currentStep = STATE_FAILED;
                }

                String message = "downloadFail popSuccessTipFace code:" + code;

                resumeAfterPermission();
            }
        });
    }

    /**
     * An empty path counts as having no audio; otherwise AudioTrackMerger decides whether the file
     * has an audio track.
     */
    private static boolean isAudioExists(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        boolean result = AudioTrackMerger.hasAudioTrack(path);
        return result;
    }


    /**
     * Builds both target paths from the title, which callers pass as the show title joined to its
     * id with a hyphen. Devices matching the brand check put the video in the public Movies
     * directory, others in the app's external files directory; the audio always goes under
     * Download/<package>/audio on external storage. Any exception, such as getExternalFilesDir
     * returning null, falls back to the app's internal files directory for both.
     */
    private void buildVideoPaths(String title) {
        try {
            //选择华为手机
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath = String.format("%s/video/%s.mp4",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        title);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4",
                        fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(),
                        title);
            }
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac",
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fragmentRef.get().getContext().getPackageName(),
                    title);

        } catch (Exception e) {
            //外部存储不可用时退回到应用私有目录
            videoLocalPath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
            audioLocalPath = String.format("%s/audio/%s.aac",
                    fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), title);
        }
    }

    /**
     * Blocks items whose player reported an error, then preloads the native feed. If the ad
     * service exists but is not configured, ads are skipped and permissions are requested
     * directly. Otherwise an interaction-ad setting shows the tips dialog with option 1, and
     * anything else goes straight to the set-dialer video ad, which also leads to the permission
     * request.
     */
    private void setDialerVideo(ShowBean show) {
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        AdCacheUtil.loadNativeFeed(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        if (ServiceLocator.getAdService() != null) {

            if (!ServiceLocator.getAdService().isConfigured()) {
                //直接尝试去获取权限
                waitingPermission = true;
                pendingDownload = true;
                requestMediaPermissions();
                return;
            }
        }

        if (DialerConfigManager.getInstance().isInteractionAd()) {
            showAdTips(1);
        } else {
            showSetDialerDialog();
        }
    }

    /**
     * Handles the return from the settings flow: only WRITE_SETTINGS is checked again here before
     * the download continues.
     */
    public void onPermissionReturned() {
        if (!PermissionHelper.getInstance().hasWriteSettingsPermission(fragmentRef.get().getContext())) {
            //继续引导检查权限
            showGuideDialog();
            return;
        }
        permissionGranted = true;
        playVideoAndRecord();
    }

    /**
     * Writes one record with no number when no contacts are selected, or one record per number
     * otherwise, through two different stores; both use the paths from buildVideoPaths. Extraction
     * starts right after, whichever branch ran.
     */
    private void saveToDatabase() {
        if (null == phoneNumbers || phoneNumbers.size() == 0) {
            //设置全部联系人的
            final MediaRecord record = new MediaRecord();
            record.setVideoLocalPath(videoLocalPath);
            record.setAudioLocalPath(audioLocalPath);
            MediaRecordManager.getInstance().save(record);
        } else {
            //设置单独联系人的
            for (final String number : phoneNumbers) {
                final MediaRecord record = new MediaRecord();
                record.setVideoLocalPath(videoLocalPath);
                record.setAudioLocalPath(audioLocalPath);
                record.setPhoneNumber(number);
                MediaRecordDao.insert(fragmentRef.get().getContext(), record);
            }
        }
        checkFileExistsAsync();
    }

    /**
     * Runs AudioTrackMerger.saveAudioOnly off the main thread to write the audio from
     * videoLocalPath to audioLocalPath. A true result sets STATE_READY; false, null, a cancel or
     * an exception set STATE_FAILED. Each case then calls resumeAfterPermission on the UI thread
     * so the waiting request finishes.
     */
    private void checkFileExistsAsync() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioTrackMerger.saveAudioOnly(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (null != result) {
                    if (result) {
                        currentStep = STATE_READY;
                    } else {
                        currentStep = STATE_FAILED;
                    }
                } else {
                    currentStep = STATE_FAILED;
                }
                ThreadUtils.runOnUiThread(() -> resumeAfterPermission());
            }

            @Override
            public void onCancel() {
                currentStep = STATE_FAILED;
                ThreadUtils.runOnUiThread(() -> resumeAfterPermission());
            }

            @Override
            public void onFail(Throwable t) {
                currentStep = STATE_FAILED;
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> resumeAfterPermission());
            }
        });

    }

    /**
     * Checks the item at the last visible position before any ad or permission step: it needs a
     * video path, an existing file for local items, and an audio track in the video. Items that
     * pass reach setDialerVideo through an 800 ms throttle under its own key.
     */
    public void showDetailOrPlay() {
        final int position = layoutManager.findLastVisibleItemPosition();
        final ShowBean show = items.get(position);
        if (null == show || StringUtils.isEmpty(show.getVideo())) {
            ToastUtils.showShort("视频路径不存在!");
            return;
        }
        if (show.isLocalData()) {
            boolean fileExists = FileUtils.isFileExists(show.getVideo());
            if (!fileExists) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }
        }

        // The audio-track probe runs on the calling thread, before the throttle.
        boolean existSuc = isAudioExists(show.getVideo());
        //判断是否包含有音轨文件
        if (!existSuc) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }

        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
            setDialerVideo(show);
        }, 800);
    }

    /**
     * Shows the contact guide popup with its flag set to false; showPermissionDialog shows the
     * same popup with true.
     */
    public void showGuideDialog() {
        new ContactCallDialer(fragmentRef.get().getContext(), false, isNotSingleType()).showPopupWindow();
    }

    /**
     * Chooses between full-screen and rewarded video. The default channel always uses full-screen.
     * Other channels use AppConfig.fullscreenFirst when the ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER
     * meta-data is above 0, and the remote setting otherwise.
     */
    private void showSetDialerDialog() {
        boolean fullScreenIsPrior;
        if (ChannelUtils.isDefaultChannel(fragmentRef.get().getContext())) {
            fullScreenIsPrior = true;
        } else {
            //A/B测试的配置
            if (NumberFormatUtils.getMetaDataInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) {
                fullScreenIsPrior = AppConfig.fullscreenFirst;
            } else {
                fullScreenIsPrior = DialerConfigManager.getInstance().isFullscreenOnSetDialer();
            }
        }
        boolean fullScreenVideo = fullScreenIsPrior;
        String placementId = fullScreenVideo ? "dialer_settingdialer_fullscreen" :
                "dialer_settingdialer_reward";
        AdLauncher.loadVideo(fragmentRef.get().getActivity(), fullScreenVideo,
                placementId, new BaseAdCallback() {
                    // Runs whether or not the ad succeeded: it arms the pending request, then lets
                    // the ABTEST_4_SET_DIALER config choose between the permission popup and a
                    // direct permission request.
                    @Override
                    public void onResponse(boolean success, String placementId) {
                        waitingPermission = true;
                        pendingDownload = true;
                        ServiceManager2.getConfigService().getStringConfig("ABTEST_4_SET_DIALER", ret -> {
                            switch (ret) {
                                // Group B shows the popup only when AdFacade reports no agreement
                                // and the manufacturer is not the one named here. Group C shows it
                                // whenever there is no agreement. Any other value requests
                                // permissions directly.
                                case "dialer_setting_ABtest_groupB":
                                    if (!AdFacade.isAgreed() && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        showPermissionDialog();
                                    } else {
                                        requestMediaPermissions();
                                    }
                                    break;
                                case "dialer_setting_ABtest_groupC":
                                    if (AdFacade.isAgreed()) {
                                        requestMediaPermissions();
                                    } else {
                                        showPermissionDialog();
                                    }
                                    break;
                                default:
                                    requestMediaPermissions();
                                    break;
                            }

                        });
                    }

                    @Override
                    public void onVideoSkip() {
                        //用户跳过了广告
                        AdSkipHelper.handleSkip(this);
                    }

                    // Each time the video appears, showDailyToast may show its toast, within its
                    // daily limit.
                    @Override
                    public void onVideoShow() {
                        //视频开始展示
                        showDailyToast();
                    }


                });
    }

    /**
     * 设置来电秀引导的弹窗逻辑
     */
    private void showPermissionDialog() {
        new ContactCallDialer(fragmentRef.get().getContext(), true, isNotSingleType()).showPopupWindow();
    }


    /**
     * True for every viewType except 1; passed to both guide popups and to RingtoneHelper.
     */
    private boolean isNotSingleType() {
        return viewType != 1;
    }

    /**
     * Android 13+ asks for READ_MEDIA_VIDEO and READ_MEDIA_AUDIO together, and earlier versions
     * ask for the library's STORAGE group. If already granted, it goes straight to
     * onPermissionGranted. A permanent denial shows a tip dialog that opens the app settings with
     * request code 1050; an ordinary denial shows the guide popup.
     */
    private void requestMediaPermissions() {
        //1.Android13以上的权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO)) {
                onPermissionGranted();
            } else {
                shouldShowVideoRationale = fragmentRef.get()
                        .shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                shouldShowAudioRationale = fragmentRef.get()
                        .shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextTag List<String> permissionsGranted) {
                                // Goes on only when both media permissions come back granted.
                                if (permissionsGranted != null && permissionsGranted.size() == 2) {
                                    onPermissionGranted();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull @ContextTag List<String> permissionsDeniedForever,
                                                 @NonNull @ContextTag List<String> permissionsDenied) {
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new PermissionTipDialog(fragmentRef.get().getContext(), null,
                                            () -> openAppSettings()).show();
                                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showGuideDialog();
                                }
                            }

                            private void openAppSettings() {
                                PermissionHelper.getInstance().startSettingsIntent(fragmentRef.get(), 1050);
                            }
                        })
                        .request();
            }
        } else {
            //2.Android13以下的权限申请的逻辑
            //检查存储权限
            if (PermissionUtils.isGranted("STORAGE")) {
                onPermissionGranted();
            } else {
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @ContextTag List<String> permissionsGranted) {
                                // Any grant of the storage group goes on, with no count check.
                                onPermissionGranted();
                            }

                            @Override
                            public void onDenied(@NonNull @ContextTag List<String> permissionsDeniedForever,
                                                 @NonNull @ContextTag List<String> permissionsDenied) {
                                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                                    new PermissionTipDialog(fragmentRef.get().getContext(), null,
                                            () -> openAppSettings()).show();
                                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                                    showGuideDialog();
                                }
                            }

                            private void openAppSettings() {
                                PermissionHelper.getInstance().startSettingsIntent(fragmentRef.get(), 1050);
                            }
                        })
                        .request();
            }
        }
    }

    public void setCallback(StatusBarUtils callback) {
        this.callback = callback;
    }

    /**
     * Appends to the shared list and notifies a full change, so the visible rows are bound again
     * and their click handlers registered again.
     */
    public void addItems(List<ShowBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 弹出广告提示框，选择 1 走设置来电秀，选择 2 走激励/全屏视频
     */
    private void showAdTips(int type) {
        // The dialog and its listener are created once; the listener reads the option the dialog
        // passes back, not this call's argument.
        if (null == adTipsDialog) {
            adTipsDialog = new AdTipsDialogFragment();
            adTipsDialog.setListener(new AdTipsDialogFragment.TipActionListener() {
                @Override
                public void onTipSelected(int type) {
                    if (type == 1) {
                        showSetDialerDialog();
                    } else if (type == 2) {
                        showRewardAd();
                    }
                }
            });
        }
        //显示提示对话框
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !adTipsDialog.isAdded()) {
            adTipsDialog.showWithLabel(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    /**
     * Maps the configured ad type to a loader type and placement: reward gives 4 with
     * dialer_wechat_reward, fullscreen gives 5 with dialer_wechat_fullscreen. An empty type or any
     * other type returns without an ad. The response callback opens the guide page whether or not
     * the ad succeeded.
     */
    private void showRewardAd() {
        String adType = DialerConfigManager.getInstance().getAdType();
        int typeInt = -1;
        String placementId = null;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                //激励
                typeInt = 4;
                placementId = "dialer_wechat_reward";
            } else if (adType.equals("fullscreen")) {
                //全屏视频
                typeInt = 5;
                placementId = "dialer_wechat_fullscreen";
            }
        }
        if (typeInt == -1 || StringUtils.isEmpty(placementId)) {
            return;
        }
        AdLauncher.loadAdByType(fragmentRef.get().getActivity(), typeInt, placementId,
                new VideoAdCallback() {
                    @Override
                    public void onVideoShow(String placementId) {
                    }


                    @Override
                    public void onResponse(boolean success, String placementId) {

                        openSettings();
                    }

                    @Override
                    public void onVideoSkip() {
                        AdSkipHelper.handleSkip(this);

                    }

                });
    }

    private void openSettings() {
        //打开新的页面
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * Finishes the host activity, then records RINGTONE in BottomTabManager.
     */
    private void finishWithRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        //跳转到铃声Tab
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Sends one dialerSetShow event; playVideoAndRecord passes an empty channelId and whether the
     * app is the default dialer.
     */
    private void sendSetShowStatistics(String id, String title, String channelId,
                                       boolean isDefault) {
        QfqStatistics.create("dialerSetShow").params("dialer_id",
                        id).params("dialer_title", title)
                .params("dialer_desc", channelId)
                .params("dialer_is_default", isDefault).send();
    }

    /**
     * A negative position means the current snap position. Returns null when that position is also
     * negative or when no holder is laid out at it.
     */
    private RecyclerView.ViewHolder findViewHolderAt(int position) {
        if (position < 0) {
            position = layoutManager.findSnapPosition();
        }
        if (position >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    /**
     * While the media permissions are held, each call goes back into onPermissionGranted and so
     * can start the download and record flow again; without them it does nothing.
     */
    public void checkPermissionsOnResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO)) {
                onPermissionGranted();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                onPermissionGranted();
            }
        }
    }

    /**
     * Shows the custom toast at most three times a day. The preference holds today's date followed
     * by the count: a stored <today>2 strips to 2, passes the limit check, shows the toast and
     * stores <today>3, and the next call reads 3 and returns. A value from another day keeps its
     * date and dashes, fails the digits check and counts as 0, so the count starts over daily.
     */
    private void showDailyToast() {
        if (!DialerConfigManager.getInstance().isDailyToastEnabled()) {
            return;
        }
        Context context = fragmentRef.get().getContext();
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String lastToast = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "")
                .replace(dateStr, "");
        int count;
        try {
            count = TextUtils.isEmpty(lastToast) || !TextUtils.isDigitsOnly(lastToast) ?
                    0 : Integer.valueOf(lastToast);
            if (count > 2) {
                return;
            }  // 创建Toast对象（若不存在）
            if (null == dailyToast) {
                dailyToast = new Toast(context);
                dailyToast.setGravity(Gravity.CENTER, 0, 0);
            }  // 配置Toast显示参数
            dailyToast.setDuration(Toast.LENGTH_LONG);
            View view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            dailyToast.setView(view);
            dailyToast.show();
            // 记录弹窗次数
            QfqPreferencesUtil.putString(context, "video_toast_daily_count",
                    String.format("%s%d", dateStr, count + 1));
        } catch (Exception ignored) {}
    }

    /**
     * Holds the viewType 7 row views, each looked up once by id; a field stays null if the layout
     * lacks that id.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverImage;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView titleText;
        private TextView nickNameText;
        private ImageView likeStatusIcon;
        private TextView likeCountText;

        public VerifyShowDetailViewHolder2(@NonNull @ContextTag View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverImage = view.findViewById(R.id.iv_video_cover);
            playIcon = view.findViewById(R.id.iv_play_icon);
            setDialerText = view.findViewById(R.id.tv_set_dialer);
            titleText = view.findViewById(R.id.tv_title);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            likeStatusIcon = view.findViewById(R.id.iv_like_status);
            likeCountText = view.findViewById(R.id.tv_like_count);
        }
    }

    /**
     * Holds the video, cover, play icon and set button used by the video-detail and verify_5
     * layouts.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverImage;
        private ImageView playIcon;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @ContextTag View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverImage = view.findViewById(R.id.iv_video_cover);
            playIcon = view.findViewById(R.id.iv_play_icon);
            setDialerText = view.findViewById(R.id.tv_set_dialer);
        }
    }

    /**
     * Holds the viewType 1 row views; only this holder binds the sound button, heart animation and
     * wechatBellLayout.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverImage;
        public ImageButton soundButton;
        public TextView nickNameText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnimation;
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverImage = view.findViewById(R.id.iv_video_cover);
            soundButton = view.findViewById(R.id.soundIb);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            titleText = view.findViewById(R.id.tv_title);
            likeCountText = view.findViewById(R.id.tv_like_count);
            setRingButton = view.findViewById(R.id.setPRingBtn);
            heartAnimation = view.findViewById(R.id.anim_heart);
            wechatBellLayout = view.findViewById(R.id.ll_wechat_bell);
        }
    }
}
