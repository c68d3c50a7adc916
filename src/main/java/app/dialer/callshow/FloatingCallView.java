/*
 * Shows a full-screen system overlay for an incoming call, with a muted, looping video, the
 * caller's name, number and avatar, and answer and end buttons. showVideo picks the video (the
 * first show bound to the number, else the default show) and fills in the contact. It then adds
 * the overlay to the WindowManager, starts a bouncing animation on the answer button and asks
 * VideoPlayerView to prepare, which starts playback once ready. Either button, or a failure,
 * removes the overlay through dismiss and then reports onAnswerCall, onEndCall or onError to the
 * listener. The noop method has an empty body, so its calls do nothing.
 */
package app.dialer.callshow;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ring.dao.ContactEntry;
import app.ring.dao.MediaRecord;

import app.ringtone2.SystemUtils;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.dialer.ResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import manager.BindManager;
import manager.ShowManager;

/**
 * 来电视频浮层
 */
public class FloatingCallView extends FrameLayout {

    private Context context;

    private View floatingView;
    private WindowManager windowManager;

    private ImageView answerButton;
    private ImageView endButton;
    private TextView nameText;
    private TextView numberText;
    private ImageView avatarView;

    private VideoPlayerView videoView;

    /**
     * Optional; while it is null, button taps and failures only tear the overlay down.
     */
    private CallActionListener listener;

    /**
     * 接听/挂断/出错的监听事件回调
     */
    public interface CallActionListener {
        void onAnswerCall();

        void onEndCall();

        void onError();
    }

    public void setListener(final CallActionListener listener) {
        this.listener = listener;
        noop();
    }


    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        noop();

        // Inflated without a parent because showVideo adds it straight to the WindowManager as its
        // own window, not to this FrameLayout.
        floatingView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);
        answerButton = (ImageView) floatingView.findViewById(R.id.get_call);
        endButton = (ImageView) floatingView.findViewById(R.id.end_call);
        nameText = (TextView) floatingView.findViewById(R.id.name_tv);
        numberText = (TextView) floatingView.findViewById(R.id.number_tv);
        avatarView = (ImageView) floatingView.findViewById(R.id.head_icon);
        answerButton.setOnClickListener(this::onAnswerClicked);

        endButton.setOnClickListener(this::onEndClicked);

        noop();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

        videoView = (VideoPlayerView) floatingView.findViewById(R.id.video_view);
    }

    /**
     * Removes the overlay before notifying, so the listener acts with the overlay already gone.
     */
    private void onEndClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onEndCall();
        }
    }

    private void onAnswerClicked(View view) {
        dismiss();
        noop();
        if (listener != null) {
            listener.onAnswerCall();
        }
    }

    private void setPerson(String number) {
        loadContact(context, number);
        noop();
    }

    /**
     * 关闭浮窗
     */
    public void dismiss() {
        // removeView throws when the overlay is not attached, for example on a second dismiss or
        // before showVideo succeeds; the empty catch swallows it and the remaining cleanup steps
        // are skipped.
        try {
            windowManager.removeView(floatingView);
            noop();
            videoView.destroy();
            nameText.setText("");
            numberText.setText("");
            avatarView.setImageDrawable(null);
            videoView.pause();
            noop();
            answerButton.clearAnimation();
        } catch (Exception e) {

        }
        noop();
    }

    public void loadContact(final Context context, final String number) {
        // Both a missing contact and a lookup error fall back to the placeholder avatar, an empty
        // name and the raw number.
        SystemUtils.findContactByPhone(context, number, new ResultCallback<ContactEntry>() {
            @Override
            public void onSuccess(ContactEntry contactEntry) {
                if (contactEntry == null) {
                    avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                    noop();
                    nameText.setText("");
                    numberText.setText(number);

                    return;
                }
                noop();
                // Photo bytes are decoded to a bitmap and handed to Glide with a rounded-corner
                // transform; null or empty bytes keep the placeholder avatar.
                byte[] bytes = SystemUtils.getContactPhoto(context, contactEntry.getContactId(), contactEntry.getPhotoId());
                if (bytes != null && bytes.length != 0) {
                    RequestBuilder<Drawable> builder = Glide.with(FloatingCallView.this.context).load(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    RequestOptions options = new RequestOptions();
                    noop();
                    builder.apply(options.transform(new RoundedCorners(43))).into(avatarView);
                } else {
                    avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                }
                noop();
                nameText.setText(contactEntry.getName());
                numberText.setText(contactEntry.getPhone());
            }

            @Override
            public void error() {
                avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                noop();
                nameText.setText("");
                numberText.setText(number);
            }
        });
        noop();
    }

    /**
     * 展示来电视频浮窗
     *
     * @param phoneNumber 来电号码
     */
    public void showVideo(String phoneNumber) {
        List<MediaRecord> bindList = BindManager.getBindsByPhone(context, phoneNumber);
        noop();

        // With no binding for this number it falls back to the default show; if that has no local
        // path either, the overlay is torn down, onError fires and nothing is shown.
        if (bindList == null || bindList.size() == 0) {
            String videoLocalPath = ShowManager.getInstance().getDefaultShow().getVideoLocalPath();
            if (StringUtils.isEmpty(videoLocalPath)) {
                noop();
                dismiss();
                if (listener != null) {
                    listener.onError();
                }
                noop();
                return;
            }
            videoView.setVideoPath(videoLocalPath);
        } else {

            noop();
            // With several shows bound to the number, only the first one's video plays.
            videoView.setVideoPath(bindList.get(0).getVideoLocalPath());
        }

        // Must follow setVideoPath, which creates a new player each time; both channel volumes at
        // 0 mute the video, and looping keeps it running until dismiss.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            noop();
            videoView.getMediaPlayer().setVolume(0.0F, 0.0F);
            videoView.setLooping(true);
        }


        loadContact(context, phoneNumber);
        noop();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From API 26 on, overlays from ordinary apps must use TYPE_APPLICATION_OVERLAY; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            noop();
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Lets the overlay appear above the lock screen and extend past the screen limits, and
        // keeps it from taking input focus, so key events go to the window behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        noop();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // addView throws when the overlay cannot be added, for instance without permission to draw
        // over other apps; then onError fires and neither the animation nor playback starts.
        try {
            windowManager.addView(floatingView, layoutParams);
            noop();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Slides the answer button 80 px up over 300 ms with an overshoot; repeat mode 2 is
        // REVERSE and count -1 is INFINITE, so it bobs up and back until dismiss clears the
        // animation.
        TranslateAnimation tranAnim = new TranslateAnimation(0.0F, 0.0F, 0.0F, -80.0F);
        tranAnim.setDuration(300L);
        tranAnim.setFillAfter(true);
        tranAnim.setRepeatMode(2);
        noop();
        tranAnim.setInterpolator(new OvershootInterpolator());
        tranAnim.setRepeatCount(-1);
        answerButton.startAnimation(tranAnim);
        if (videoView != null) {
            noop();
            videoView.prepare();
        }

    }

    public static void noop() {
    }
}
