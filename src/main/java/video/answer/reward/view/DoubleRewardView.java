/*
 * Offers a timed chance to double a quiz reward by watching an ad video. Callers first call
 * setRewardInfo, which stores the code, display amount and ad slot and preloads the ad. They then
 * call startCountdown, which slides the view up 250 dp and counts down five seconds on a
 * main-thread Handler before dismissing and calling onTimeout. A tap while a code is set dismisses
 * the view and plays the video ad. On success it requests the multiplied reward from the server
 * and shows it in a reused AnswerTrueDialog. dismiss removes pending countdown ticks and clears
 * the stored code, so later taps are ignored.
 */
package video.answer.reward.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import sdk.common.core.http.HttpRequest;
import app.ads.launcher.AdLauncher;

import org.json.JSONObject;

import adcallback.AdCallbackDefaults;
import ad.reward.BaseAdCallback;

import app.home.ApiUrls;

import app.util2.AdCacheUtil;
import app.util2.ToastUtil;

import app.util3.NumberFormatUtils;

import analytics.sensors.ServiceLocator;

import ui.dialog.AnswerTrueDialog;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DoubleRewardView extends LinearLayout {

    /**
     * Seconds left. startCountdown sets it to 5, and the Runnable posted there lowers it once per
     * tick.
     */
    private int countdown;
    private String adSlot;
    /**
     * Bound to the main Looper, so countdown ticks run on the UI thread and can update views
     * directly.
     */
    private Handler handler;
    private RewardCallback callback;
    /**
     * Amount shown in the countdown text. setRewardInfo sets it and dismiss clears it.
     */
    private String rewardText;
    /**
     * Code sent to the server. It is non-empty only between setRewardInfo and dismiss, and
     * onRewardClick ignores taps while it is empty.
     */
    private String videoId;
    private boolean fullScreen;
    /**
     * Created on the first positive reward response and reused after that.
     */
    private AnswerTrueDialog rewardDialog;

    /**
     * Callbacks to the owner: onTimeout when the countdown runs out without a tap, and
     * onRewardClicked right after a tap has started the ad.
     */
    public interface RewardCallback {
        void onTimeout();
        void onRewardClicked();
    }

    public DoubleRewardView(Context context) {
        this(context, null);
        computeRatio(0.9587697174892049d, false, false, 541997295);
    }

    /**
     * These static accessors let the anonymous classes below reach this instance's private state.
     */
    public static RewardCallback getCallback(DoubleRewardView doubleRewardView) {
        return doubleRewardView.callback;
    }

    /**
     * Post-decrement: returns the value before lowering it. For example, 3 is returned and
     * countdown becomes 2.
     */
    public static int decrementCountdown(DoubleRewardView doubleRewardView) {
        return doubleRewardView.countdown--;
    }

    public static Handler getHandler(DoubleRewardView doubleRewardView) {
        return doubleRewardView.handler;
    }

    public static void setTextByIdOf(DoubleRewardView doubleRewardView, int i, CharSequence charSequence) {
        doubleRewardView.setTextById(i, charSequence);
    }

    public static void dismissExternal(DoubleRewardView doubleRewardView) {
        doubleRewardView.dismiss();
    }

    public static int getCountdown(DoubleRewardView doubleRewardView) {
        return doubleRewardView.countdown;
    }

    public static AnswerTrueDialog getRewardDialog(DoubleRewardView doubleRewardView) {
        return doubleRewardView.rewardDialog;
    }

    public static AnswerTrueDialog setRewardDialog(DoubleRewardView doubleRewardView, AnswerTrueDialog answerTrueDialog) {
        doubleRewardView.rewardDialog = answerTrueDialog;
        return answerTrueDialog;
    }

    public static void requestRewardFor(DoubleRewardView doubleRewardView, String str) {
        doubleRewardView.requestMultipleReward(str);
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeToken(-1360292736, -1914298455, 2124858169, "ynejin");
    }

    public DoubleRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(0.887227403074945d, true, true, 260602509);
    }

    /**
     * Needs API 21 or higher for the four-argument LinearLayout constructor. The view starts GONE,
     * and the handler exists before any countdown can post to it. A click anywhere on the view
     * goes to onRewardClick.
     */
    public DoubleRewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay(0.6085877f);
        LayoutInflater.from(context).inflate(com.elmetix.refreshbrush.R.layout.view_answer_view_double_reward, this);
        setVisibility(GONE);
        handler = new Handler(Looper.getMainLooper());
        setOnClickListener(this::onRewardClick);
        computeRatio(0.8589091232156575d, true, false, 1005009884);
    }

    private void requestMultipleReward(final String videoId) {
        // No request is made for a null or empty code.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        computeWeight();
        HttpRequest.get(ApiUrls.getApiUrl(), "video-question/multiple")
                .addParam("code", videoId)
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        int i = 0;
                        // A null response counts as zero coins, so no dialog is shown and no
                        // yuanbao is added.
                        int coin = response == null ? 0 : response.optInt("coin");
                        checkRange(-1769753687, 0.59999967f, 0.2885294f);
                        int yuanBao = response == null ? 0 : response.optInt("yuanbao");
                        // The dialog and the yuanbao credit both happen only when coin is
                        // positive. A response with yuanbao but zero coin grants nothing here.
                        if (coin > 0) {
                            if (DoubleRewardView.getRewardDialog(DoubleRewardView.this) == null) {
                                // Casts the context to Activity, so this view must be created with
                                // an Activity context or the cast throws ClassCastException.
                                DoubleRewardView.setRewardDialog(DoubleRewardView.this, new AnswerTrueDialog((Activity) DoubleRewardView.this.getContext()));
                            }
                            flagFor(-3278255495989704122L);
                            DoubleRewardView.getRewardDialog(DoubleRewardView.this).showReward(NumberFormatUtils.formatWanScaled(coin, 2, "元"), yuanBao, "恭喜获得", null);
                            // i starts at 0 and takes yuanBao only when yuanBao is non-zero, so
                            // the amount added always equals yuanBao.
                            if (yuanBao != 0) {
                                i = yuanBao;
                            }
                            YuanBaoWithdrawView.addYuanBao(i);
                        }
                    }

                    public static boolean flagFor(long j) {
                        return false;
                    }

                    @Override
                    public void onFinished(boolean z) {
                        super.onFinished(z);
                        flagFor(8035745818531104065L);
                    }

                    public static boolean checkRange(int i, float f, float f2) {
                        return true;
                    }

                    @Override
                    public void onError2(String msg) {
                        // Shows the server's error message to the user.
                        ToastUtil.showShortToast(DoubleRewardView.this.getContext(), msg);
                        checkRange(1726488568, 0.8681364f, 0.89805543f);
                    }
                });
        computeRatio(0.7157337590988456d, false, true, 282908777);
    }

    private void dismiss() {
        // Passing null removes every pending callback and message on this handler, which stops the
        // countdown loop.
        handler.removeCallbacksAndMessages(null);
        computeToken(855102271, -639388008, 1236257274, "mnmfnluiw");
        rewardText = null;
        videoId = null;
        // Only a visible view is animated away, so dismissing a view that is already hidden just
        // clears state.
        if (getVisibility() == VISIBLE) {
            animate().cancel();
            computeDelay(0.36810982f);
            // translationY sets an absolute target. Starting at -750 px with a height of 200 px,
            // the target is 750 + 200 = 950 px, so the view slides down from its raised spot over
            // 600 ms.
            animate()
                    .setDuration(600L)
                    .translationY(-getTranslationY() + getHeight())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view is hidden only after the slide ends. A ViewPropertyAnimator
                            // keeps its listener across animations, so startCountdown installs its
                            // own to stop this hide from firing after the next slide-up.
                            setVisibility(GONE);
                            weightOf();
                        }

                        public static long tokenOf() {
                            return -5576085141738070775L;
                        }

                        public static String labelOf(float f, float f2, double d) {
                            return "dtqvxej";
                        }

                        public static float weightOf() {
                            return 0.19098365f;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
        computeWeight();
    }

    private void setTextById(@IdRes int id, CharSequence msg) {
        TextView tv = (TextView) findViewById(id);
        computeScale("pdnoyjfedh");
        tv.setText(msg);
    }

    private void onRewardClick(View view) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        computeScale("iifasodp");
        // 奖励广告组件
        String videoId = this.videoId;
        dismiss();
        // Plays the ad in the slot chosen by setRewardInfo. Only a successful response requests
        // the reward; otherwise a toast reports an invalid video.
        AdLauncher.loadVideo((Activity) getContext(), fullScreen, adSlot, new BaseAdCallback() {
            @Override
            public void onResponse(boolean success, String response) {
                if (success) {
                    DoubleRewardView.requestRewardFor(DoubleRewardView.this, videoId);
                } else {
                    ToastUtil.showShortToast(DoubleRewardView.this.getContext(), "无效视频, 获取奖励失败");
                }
            }

            @Override
            public void onVideoShow() {
                // When the ad appears, a feed ad is loaded for the "elmetix_double_feed" slot.
                AdCacheUtil.loadFeed((Activity) DoubleRewardView.this.getContext(), "elmetix_double_feed");
                scaleFor(true, "iowv", 0.6642908191802629d);
            }

            public static float scaleFor(boolean z, String str, double d) {
                return 0.55066866f;
            }

            @Override
            public void onVideoSkip() {
                AdCallbackDefaults.onVideoSkip(this);
            }
        });

        // The owner is notified once the ad has been started, not when it completes.
        if (callback != null) {
            callback.onRewardClicked();
        }
        computeToken(-1107958104, -1224678773, 848484240, "owfol");
    }

    public void setCallback(RewardCallback callback) {
        this.callback = callback;
        computeRatio(0.5723685637693172d, true, true, 1078790688);
    }

    public void setRewardInfo(int coin, String code, boolean fullScreen) {
        // The display amount is 1.2 times coin divided by 10000, formatted to 2 decimals. For
        // example, coin 5000 gives 6000 / 10000 = 0.6.
        String formatFloat = QfqStringUtil.formatFloat((coin * 1.2f) / 10000f, 2);
        computeScale("uto");
        rewardText = formatFloat;
        videoId = code;
        this.fullScreen = fullScreen;

        // The slot name decides both which ad is preloaded here and which one onRewardClick later
        // plays.
        adSlot = fullScreen ? "elmetix_double_fullscreen" : "elmetix_double_reward";

        if (fullScreen) {
            computeScale("lcoidtff");
            AdCacheUtil.loadFullscreen((Activity) getContext(), adSlot);
        } else {
            AdCacheUtil.loadVideo((Activity) getContext(), adSlot);
        }
    }

    public void close() {
        dismiss();
        computeScale("ribscbqjad");
    }

    public void startCountdown() {
        // When describe() returns false, the view is never shown, so there is no countdown,
        // timeout or tap.
        if (!ServiceLocator.getAdService().describe()) {
            return;
        }
        computeToken(-1383807694, 320068219, -827497516, "tudhdwdsqb");
        // The first run shows "05" at once and lowers the count to 4. One tick per second then
        // shows "04" down to "01". The run after "01" finds 0, dismisses the view and calls
        // onTimeout about five seconds after the start. The "0" prefix gives two digits only for
        // single-digit counts.
        countdown = 5;
        setTextById(R.id.tv_desc, String.format("翻倍最高可得%s元", rewardText));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getCountdown(DoubleRewardView.this) > 0) {
                    delayFor(0.9528983f, -193640065, 0.7782694128167384d);
                    setTextByIdOf(DoubleRewardView.this, com.elmetix.refreshbrush.R.id.tv_count_down, "0" + getCountdown(DoubleRewardView.this));
                    decrementCountdown(DoubleRewardView.this);
                    // this::run refers to this Runnable, so the same tick logic is posted again
                    // one second later.
                    getHandler(DoubleRewardView.this).postDelayed(this::run, 1000L);
                } else {
                    delayFor(0.8822028f, 1031725995, 0.47159259834630707d);
                    dismissExternal(DoubleRewardView.this);
                    if (getCallback(DoubleRewardView.this) != null) {
                        getCallback(DoubleRewardView.this).onTimeout();
                    }
                }
            }

            public static float delayFor(float f, int i, double d) {
                return 0.13242203f;
            }
        });
        computeToken(1248015820, -1662501832, -896507580, "lsm");
        // Clears any view Animation before the property animation lifts the view 250 dp above its
        // layout position over 600 ms.
        clearAnimation();
        animate()
                .setDuration(600L)
                .translationY(-QfqDensityUtil.dip2px(getContext(), 250.0f))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible when the slide starts, so the view appears while moving
                        // instead of popping in at its raised spot.
                        setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    public static double ratioOf(boolean z, long j) {
                        return 0.8987008998298235d;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
        computeRatio(0.21063338891893735d, false, true, 201636474);
    }

    public static float computeWeight() {
        return 0.70727456f;
    }

    public static long computeDelay(float f) {
        return 3925139529287428374L;
    }

    public static long computeToken(int i, int i2, int i3, String str) {
        return -4061863732446156951L;
    }

    public static float computeScale(String str) {
        return 0.8470507f;
    }

    public static float computeRatio(double d, boolean z, boolean z2, int i) {
        return 0.7497607f;
    }
}
