/*
 * Runs the reward layer of a video quiz page. It binds the balance, withdrawal-progress, danmaku
 * and double-reward widgets, loads each question from the server, reports every answer and
 * decides, per round, whether to play a rewarded or fullscreen video ad. Each answer starts in
 * onUserAnswerResult, which settles the wrong-answer ad and stores whether a correct-answer ad is
 * due. onProgressUpdate or onPageChanged then lead through showCorrectAd or submitAnswer to
 * sendAnswerRecord, whose success handler advances the persisted checkpoint and consecutive
 * counters, shows the reward and moves to the next question. Ad round sizes are fetched from the
 * config service until both are known, then reused from fields.
 */
package app.elmetix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.elmetix.app.ui.web.WithdrawVideoActivity;
import app.video.answer.ui.guide.reward.RewardDoubleActivity;
import app.video.answer.ui.guide.RingListGuideView;
import video.answer.core.ui.quiz.guide.FirstAnswerGuideActivity;
import video.answer.model.AnswerPageData;
import video.answer.model.RewardInfo;
import video.answer.reward.view.ConsecutiveCorrectView;
import app.danmu.view.DanMuView;
import video.answer.reward.view.DoubleRewardView;

import app.reward.client.entity.ApiResult;
import sdk.common.core.http.HttpRequest;
import app.ads.launcher.AdLauncher;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import org.json.JSONObject;

import report.AdReporter;

import app.ads.AdSdk;

import app.device.AdLoader;

import adcallback.AdCallbackDefaults;
import ad.reward.BaseAdCallback;

import app.flags.FlagConsumer;

import com.bumptech.glide.request.target.SimpleTarget;

import app.util2.PageNavigator;
import app.util2.ToastUtil;

import app.util3.ChannelUtils;

import com.bumptech.glide.Glide;

import app.coins.ServiceManager2;

import ui.dialog.AnswerTrueDialog;
import ui.dialog.CongratulationsDialog;
import ui.dialog.RightAnswerDialog;
import ui.dialog.WrongAnswerDialog;
import ui.dialog.WithdrawalDialog;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.transition.Transition;

import app.util2.ScreenHelper;

import page.PageConfig;

import app.home.ApiUrls;
import app.home.UserInfoManager;

import app.danmaku.model.DanmakuItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Calls findView, isRewardMode, nextQuestion, onContinue, onAnswerError, isReleased, getActivity
 * and getContext, which it does not define itself, so a concrete subclass or the interface must
 * supply them.
 */
public abstract class ElmeTixView implements AnswerPageView {
    private LinearLayout moneyLayout;
    private TextView moneyText;
    private LottieAnimationView withdrawTips;
    private TextView withdrawText;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView checkpointsText;
    private TextView coinChangeText;
    private Animation coinChangeAnim;
    private Handler handler;
    /**
     * Held weakly so this view does not keep the fragment alive. onDestroy checks it for null
     * before removing observers.
     */
    private WeakReference<Fragment> fragmentRef;
    private DanMuView danmuView;
    private ImageView danmuSwitch;
    private ConsecutiveCorrectView consecutiveView;
    private DoubleRewardView doubleRewardView;
    /**
     * Correct answers counted in the current correct-ad round. The value is read from and written
     * back to the MMKV key video_show_answer_count, so it survives restarts. It is reset to 0 when
     * the next answer would reach correctAdRound.
     */
    private int checkpoints;
    private YuanBaoWithdrawView yuanBaoView;
    private RightAnswerDialog rightAnswerDialog;

    private CongratulationsDialog congratulationsDialog;
    private AnswerTrueDialog answerTrueDialog;
    private WrongAnswerDialog wrongAnswerDialog;
    private WithdrawalDialog withdrawalDialog;

    private boolean doubleRewardEnabled;

    /**
     * Static, so it is shared by every instance. A failed answer upload sets it, and
     * onUserAnswerResult clears it. While it is set, onPageChanged and onProgressUpdate leave
     * consecutiveView unchanged.
     */
    public static boolean answerFailed = false;
    /**
     * Correct answers toward withdrawal. Each question load seeds it from the server's progress
     * current, and each rewarded correct answer increments it. It is compared with roundLimit to
     * decide when withdrawal is offered.
     */
    private int consecutive;

    /**
     * Set from doublead_type equal to 1, and handed to DoubleRewardView through isDoubleAdEnabled.
     */
    private boolean doubleAdFullscreen;

    /**
     * When set, the next onUserAnswerResult submits a wrong answer and counts it even if isWrong
     * is false, then clears the flag.
     */
    private boolean needRefresh = false;
    /**
     * 回答错误是否全屏广告
     */
    private boolean wrongFullscreen;

    /**
     * True while the double-reward panel waits for a choice. The answer-record handler then skips
     * its automatic next question, and the panel callbacks advance instead, clearing this flag
     * first so that only one of them takes effect.
     */
    private boolean doubleRewardShowing;

    /**
     * Number of wrong answers before a wrong-answer ad plays. It stays -1 until the config
     * supplies it, and -1 makes dispatchAdDecision fetch the config again.
     */
    private int wrongAdRound = -1;

    /**
     * Wrong answers since the last wrong-answer ad. onWrongAd resets it to 0 when that ad is
     * started.
     */
    private int wrongCount;

    /**
     * Number of correct answers per correct-ad round. It is -1 until the config supplies it.
     */
    private int correctAdRound = -1;


    /**
     * -1 means no balance has been seen yet, so the first user-info update only records a baseline
     * and shows no coin gain.
     */
    private int lastCoin = -1;

    private Random random;

    /**
     * Copy of flags[0] from the most recent ad decision in onWrongAd. When it is true,
     * onProgressUpdate goes through the config-driven right-answer dialog instead of straight to
     * the ad flow. isWrongRewardShown returns it.
     */
    private boolean rewardAdPending = false;

    /**
     * 回答正常的广告CODE
     */
    private static final String ANSWER_NORMAL_AD_CODE = "elmetix_correct_reward";
    private static final String ANSWER_NORMAL_AD_CODE_FULLSCREEN = "elmetix_correct_fullscreen";
    /**
     * 回答错误的广告CODE
     */
    private static final String ANSWER_WRONG_AD_CODE = "elmetix_wrong_reward";
    private static final String ANSWER_WRONG_AD_CODE_FULLSCREEN = "elmetix_wrong_fullscreen";

    /**
     * Latest withdrawal data from a question load. It may be null, so readers check each nested
     * level.
     */
    private AnswerPageData.MindrawBean mindrawBean;

    private long currentProgress;

    /**
     * Static total of correct answers needed for a withdrawal. Every instance shares it, and each
     * question load with progress data overwrites it.
     */
    private static int roundLimit;
    /**
     * 回答正确是否全屏广告
     */
    private boolean correctFullscreen;

    /**
     * Lets only one question request be in flight. loadQuestion clears it before sending, and
     * onFinished restores it.
     */
    private boolean canLoadQuestion;

    /**
     * Builds all view state in one pass: it looks up the widgets, strips or hides reward-only
     * parts when not in reward mode, then registers the user-info observer and click handlers.
     * isRewardMode must therefore already give its final answer during construction.
     */
    public ElmeTixView(Fragment fragment) {
        random = new Random();
        // Bound to the main looper so delayed steps, such as the next question and the coin
        // animation, run on the UI thread. onDestroy clears it.
        handler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(fragment);

        //显示的次数
        this.checkpoints = MMKV.defaultMMKV().decodeInt("video_show_answer_count");
        this.moneyLayout = (LinearLayout) findView(cn.app_dialer.library.R.id.ll_money);
        this.moneyText = (TextView) findView(cn.app_dialer.library.R.id.tv_money);
        this.withdrawTips = (LottieAnimationView) findView(com.elmetix.refreshbrush.R.id.iv_withdrawal_tips);
        this.withdrawText = (TextView) findView(com.elmetix.refreshbrush.R.id.tv_withdrawal);
        this.progressLayout = (LinearLayout) findView(com.elmetix.refreshbrush.R.id.ll_progress);
        this.progressBar = (ProgressBar) findView(cn.braretro.content.R.id.progress);
        this.progressText = (TextView) findView(com.elmetix.refreshbrush.R.id.tv_progress);
        this.checkpointsText = (TextView) findView(com.elmetix.refreshbrush.R.id.tv_checkpoints);
        this.coinChangeText = (TextView) findView(com.elmetix.refreshbrush.R.id.tv_coin_change);
        this.coinChangeAnim = AnimationUtils.loadAnimation(getContext(), com.elmetix.refreshbrush.R.anim.coin_change_anim);
        // Keeps the coin-change text visible only while its animation runs.
        this.coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getCoinChangeText(ElmeTixView.this).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
                getCoinChangeText(ElmeTixView.this).setVisibility(View.VISIBLE);
            }
        });
        this.danmuView = (DanMuView) findView(com.elmetix.refreshbrush.R.id.danmu_view);
        this.danmuSwitch = (ImageView) findView(com.elmetix.refreshbrush.R.id.iv_switch);
        this.consecutiveView = (ConsecutiveCorrectView) findView(com.elmetix.refreshbrush.R.id.view_consecutive_correct_answers);
        this.doubleRewardView = (DoubleRewardView) findView(com.elmetix.refreshbrush.R.id.view_answer_video_double_reward);
        // A click and a timeout lead to the same result. Because the showing flag is cleared
        // before nextQuestion, whichever callback fires second does nothing.
        this.doubleRewardView.setCallback(new DoubleRewardView.RewardCallback() {
            @Override
            public void onRewardClicked() {
                if (isDoubleRewardShowing(ElmeTixView.this)) {
                    setDoubleRewardShowing(ElmeTixView.this, false);
                    ElmeTixView.this.nextQuestion();
                }
            }

            @Override
            public void onTimeout() {
                if (isDoubleRewardShowing(ElmeTixView.this)) {
                    setDoubleRewardShowing(ElmeTixView.this, false);
                    ElmeTixView.this.nextQuestion();
                }
            }
        });
        this.yuanBaoView = (YuanBaoWithdrawView) findView(com.elmetix.refreshbrush.R.id.view_yuan_bao_withdraw);
        // Outside reward mode the yuanbao widget is removed and the field is nulled. Later code
        // checks getYuanBaoView for null before using it.
        if (!isRewardMode()) {
            removeView(this.yuanBaoView);
            this.yuanBaoView = null;
        }

        if (isRewardMode()) {
            findView(com.elmetix.refreshbrush.R.id.iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findView(com.elmetix.refreshbrush.R.id.iv_feedback), () -> onFeedbackClick());
        }

        // INVISIBLE rather than GONE keeps the hidden widgets' layout space, so the page
        // arrangement does not shift between modes.
        if (!isRewardMode()) {
            this.moneyLayout.setVisibility(View.INVISIBLE);
            this.setProgressVisible(false);
            this.danmuSwitch.setVisibility(View.INVISIBLE);
            this.danmuView.setVisibility(View.INVISIBLE);
        } else {
            this.danmuView.resetTouchCallback();
        }

        this.canLoadQuestion = true;

        observeUserInfo();
        bindClickListeners();
    }

    /**
     * The progress area and the withdraw text both open the withdrawal page. Only the text also
     * hides the withdraw tips animation.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(this.danmuSwitch, this::toggleDanmu);
        QfqFunctionUtil.setClickEvent(findView(com.elmetix.refreshbrush.R.id.ll_progress), () -> onProgressClicked());
    }

    private void onFeedbackClick() {
        PageNavigator.openFeedback(getActivity());
    }

    private void onProgressClicked() {
        openWithdrawPage();
    }

    private void onWithdrawClick() {
        openWithdrawPage();
        this.updateWithdrawTips(false);
    }

    /**
     * Builds a PageConfig for the account/videowithdraw page under the static base URL. The extras
     * carry that URL, the config's string form and a flag, and the page is started through the
     * fragment with request code 200 so the fragment receives the result.
     */
    private void openWithdrawPage() {
        PageConfig builder = new PageConfig();
        PageConfig config = builder.setShowTitle(false)
            .setActivityClass(WithdrawVideoActivity.class)
            .setUrl(ApiUrls.getStaticUrl() + "account/videowithdraw");

        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());
        bundle.putString("ext_webView_pageconfig", config.toString());
        bundle.putBoolean("ext_load_withdraw_video", true);

        Intent intent = new Intent(getActivity(), config.getActivityClass());
        intent.putExtras(bundle);

        fragmentRef.get().startActivityForResult(intent, 200, null);
    }

    /**
     * In reward mode this shows the answer-true dialog with the coin text and yuanbao amount, and
     * its callback may offer withdrawal. When the round is not yet complete, it also starts the
     * double-reward countdown. Outside reward mode, a completed round calls the fragment's
     * onActivityResult with code 200 directly, as if the withdrawal page had returned.
     */
    public void showYuanBaoReward(String coinText, int yuanBao) {
        if (isRewardMode()) {
            AnswerTrueDialog success = getWithdrawDialog();
            success.showWithCallback(coinText, yuanBao, () -> {
                this.showWithdrawConfirm();
            });
            if (consecutive != roundLimit) {
                dismissDoubleReward();
            }
        } else {
            if (consecutive == roundLimit) {
                //直接调转提现
                fragmentRef.get().onActivityResult(200, 0, null);
            }
        }
    }

    /**
     * Offers withdrawal only when consecutive has exactly reached roundLimit. The dialog is
     * created once and then reused.
     */
    private void showWithdrawConfirm() {
        if (consecutive == roundLimit) {
            if (withdrawalDialog == null) {
                withdrawalDialog = new WithdrawalDialog(getActivity(),(dialog, which) -> onWithdrawConfirm(dialog, which));
            }
            withdrawalDialog.show();
        }
    }

    /**
     * -1 is DialogInterface.BUTTON_POSITIVE, so confirming opens the withdrawal page. Any other
     * button starts the double-reward countdown instead.
     */
    private void onWithdrawConfirm(DialogInterface dialog, int which) {
        if (-1 == which) {
            openWithdrawPage();
        } else {
            dismissDoubleReward();
        }
    }

    /**
     * Starts the panel's countdown only when the panel is showing. Its timeout callback then
     * advances to the next question.
     */
    public void dismissDoubleReward() {
        if (doubleRewardShowing) {
            this.doubleRewardView.startCountdown();
        }
    }

    /**
     * Calls made while a request is in flight are dropped silently. A questionType of 0 or less
     * sends no questiontype parameter.
     */
    public void loadQuestion(int questionType, HttpRequest.JsonResponseHandler<AnswerPageData> callback) {
        if (!canLoadQuestion) {
            return;
        }
        canLoadQuestion = false;
        HttpRequest request = HttpRequest.post(ApiUrls.getApiUrl(), "video-question/index");
        if (questionType > 0) {
            request.addParam("questiontype", questionType);
        }
        request.execute(new HttpRequest.JsonResponseHandler<AnswerPageData>(AnswerPageData.class) {
            @Override
            public void onSuccess(AnswerPageData data) {
                // Results that arrive after release are ignored, but onFinished still reopens the
                // load gate.
                if (ElmeTixView.this.isReleased()) {
                    return;
                }
                // A missing yuanbao section updates the widget with zero amounts rather than
                // leaving the old values.
                AnswerPageData.YuanBaoBean yuanBaoEntity = data == null ? null : data.getYuanbaoEntity();
                if (getYuanBaoView(ElmeTixView.this) != null) {
                    if (yuanBaoEntity == null) {
                        getYuanBaoView(ElmeTixView.this).updateWithdraw(0, 0);
                    } else {
                        getYuanBaoView(ElmeTixView.this).updateWithdraw(
                                yuanBaoEntity.yuanBaoAmount,
                                yuanBaoEntity.yuanbaodraw
                        );
                    }
                }
                // The caller's callback runs even for null data, before the early return below.
                if (callback != null) {
                    callback.onSuccess(data);
                }
                if (data == null) {
                    return;
                }
                //处理跑马灯数据
                if (ElmeTixView.this.isRewardMode()) {
                    // The danmaku list is filled only once, the first time isAddDanMu is false.
                    // The fill is posted to the view's queue.
                    if (data.getDrawlist() != null && !data.getDrawlist().isEmpty()) {
                        if (!getDanmuView(ElmeTixView.this).isAddDanMu()) {
                            getDanmuView(ElmeTixView.this).post(() -> this.buildDrawlist(data));
                        }
                    }
                }

                AnswerPageData.MindrawBean mindraw = data.getMindraw();
                setMindrawBean(ElmeTixView.this, mindraw);
                // Stores the withdrawal bean even when it is null. The progress bar is shown only
                // when cointype is 1, and otherwise it is hidden and the rest of the handler is
                // skipped.
                if (
                    mindraw == null
                    ||
                    mindraw.getAdditional() == null
                    ||
                    mindraw.getAdditional().cointype != 1
                ) {
                    setProgressVisibleFrom(ElmeTixView.this, false);
                    return;
                }
                // Each load resets consecutive and roundLimit from the server, so local increments
                // only last until the next load. For example, current 3 and total 5 give a bar at
                // 60%.
                if (getMindrawBean(ElmeTixView.this).getAdditional().getProgress() != null) {
                    setConsecutive(ElmeTixView.this, getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getCurrent());
                    setRoundLimit(getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getTotal());
                    updateWithdrawProgressFrom(
                        ElmeTixView.this,
                        getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getTotal(),
                        getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getCurrent());
                    setProgressVisibleFrom(ElmeTixView.this, true);
                    // A one-shot launch of the first-answer guide. The flag is cleared before
                    // starting so later loads do not open it again.
                    if (FirstAnswerGuideActivity.timeoutFinished && !FirstAnswerGuideActivity.isGuideIgnored()) {
                        FirstAnswerGuideActivity.timeoutFinished = false;
                        ElmeTixView.this.getActivity().startActivity(new Intent(ElmeTixView.this.getContext(), FirstAnswerGuideActivity.class));
                    }
                } else {
                    setProgressVisibleFrom(ElmeTixView.this, false);
                }
            }

            @Override
            public void onFinished(boolean isSuccess) {
                super.onFinished(isSuccess);
                // Runs on both success and failure, so an error never leaves the load gate closed.
                setQuestionsLoaded(ElmeTixView.this, true);
            }

            // Stops at the first entry that lacks a picture or a name, so any entries after it are
            // dropped. Each item keeps its list position as its index.
            private void buildDrawlist(AnswerPageData data) {
                for (int i = 0; i < data.getDrawlist().size(); i++) {
                    AnswerPageData.DrawlistBean bean = data.getDrawlist().get(i);
                    if (TextUtils.isEmpty(bean.getPic()) || TextUtils.isEmpty(bean.getName())) {
                        break;
                    }

                    String danmuText = "  " + bean.getName() + " 提现" + bean.getMoney() + "元";
                    DanmakuItem item = createDanmuItem(ElmeTixView.this, danmuText, bean.getPic());
                    item.index = i;
                    getDanmuView(ElmeTixView.this).sendDanMu(item);
                }
            }
        });
    }

    /**
     * Reports one answer to video-question/answer. isSkipAddCoin is 1 when AdSdk has add-coin
     * disabled. The three trailing values are sent exactly as passed, and may be null.
     */
    private void sendAnswerRecord(boolean isRight, boolean isSkipAdd, String tadc, Integer adtype, Integer rewardAmount) {
        HttpRequest.get(ApiUrls.getApiUrl(), "video-question/answer")
                .addParam("isRight", isRight ? 1 : 0)
                .addParam("adCode", tadc)
                .addParam("tadc", adtype)
                .addParam("adtype", rewardAmount)
                .addParam("isSkipAddCoin", !AdSdk.isAddCoinEnabled() ? 1 : 0)
                .execute(new HttpRequest.JsonResponseHandler<RewardInfo>(RewardInfo.class) {
                    // The failure path sets the static answerFailed flag, shows the server message
                    // and calls onAnswerError. No next question is scheduled here.
                    @Override
                    public void onError2(String errorMessage) {
                        super.onError2(errorMessage);
                        answerFailed = true;
                        ToastUtil.showShortToast(ElmeTixView.this.getContext(), errorMessage);
                        ElmeTixView.this.onAnswerError();
                    }

                    @Override
                    public void onSuccess(RewardInfo rewardInfo) {
                        // A null result counts as zero yuanbao. The coin-based steps below are
                        // skipped for a null result.
                        int yuanbao = rewardInfo == null ? 0 : rewardInfo.getYuanbao();

                        if (ElmeTixView.this.isRewardMode()) {
                            RewardInfo.Multiple multiple = rewardInfo != null ? rewardInfo.getMultiple() : null;
                            // With multiple-reward data the panel is configured with the coin
                            // amount and code. Without it, the panel is closed.
                            if (multiple != null) {
                                getDoubleRewardView(ElmeTixView.this).setRewardInfo(
                                    rewardInfo.getCoin(), multiple.multiplecode, isDoubleAdEnabled(ElmeTixView.this)
                                );
                            } else {
                                getDoubleRewardView(ElmeTixView.this).close();
                            }

                            // The panel stays showing only when no correct ad was pending, the
                            // answer was right and not skipped, double reward is enabled and the
                            // multiple code is non-empty.
                            setDoubleRewardShowing(ElmeTixView.this, !isWrongRewardShown(ElmeTixView.this) && isRight && !isSkipAdd && isDoubleRewardEnabled(ElmeTixView.this) && (multiple != null && !TextUtils.isEmpty(multiple.multiplecode)));
                        }

                        if (isRight && rewardInfo != null) {
                            // With correctAdRound 3, a count of 2 gives 2 + 1 >= 3, so it resets
                            // to 0, while a count of 0 becomes 1. If correctAdRound is still -1,
                            // the count is reset every time.
                            if (getCheckpoints(ElmeTixView.this) + 1 >= getCorrectAdRound(ElmeTixView.this)) {
                                setCheckpoints(ElmeTixView.this, 0);
                            } else {
                                nextCheckpoint(ElmeTixView.this);
                            }
                            MMKV.defaultMMKV().encode("video_show_answer_count", getCheckpoints(ElmeTixView.this));

                            // Coins are shown as money with exactly two decimals: 1234 coins gives
                            // 0.1234, which is formatted as 0.12 followed by the yuan sign.
                            // Grouping follows the default locale.
                            NumberFormat instance = NumberFormat.getNumberInstance();
                            instance.setMaximumFractionDigits(2);
                            instance.setMinimumFractionDigits(2);
                            // Increments before the bar is updated, so the bar already includes
                            // this answer. It uses the shared static roundLimit.
                            nextConsecutive(ElmeTixView.this);
                            updateWithdrawProgressFrom(ElmeTixView.this, peekRoundLimit(), getConsecutive(ElmeTixView.this));
                            String danmuText = instance.format(rewardInfo.getCoin() / 10000.0) + "元";
                            // When the guide flag is set, the server's current being above total
                            // shows the yuanbao dialog, and anything else opens the fullscreen
                            // reward; the flag is then cleared. Without the guide flag the yuanbao
                            // dialog is always used. The comparison reads the stored server
                            // values, not the local consecutive count.
                            if (RingListGuideView.guideShown) {
                                if (getMindrawBean(ElmeTixView.this) != null
                                        && getMindrawBean(ElmeTixView.this).getAdditional() != null
                                        && getMindrawBean(ElmeTixView.this).getAdditional().getProgress() != null
                                        && getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getCurrent() > getMindrawBean(ElmeTixView.this).getAdditional().getProgress().getTotal()) {
                                    ElmeTixView.this.showYuanBaoReward(danmuText, yuanbao);
                                } else {
                                    showRewardDanmu(ElmeTixView.this, danmuText, yuanbao, rewardInfo.getCoin(), (rewardInfo != null && rewardInfo.getMultiple() != null) ? rewardInfo.getMultiple().multiplecode : null);
                                }
                                RingListGuideView.guideShown = false;
                            } else {
                                ElmeTixView.this.showYuanBaoReward(danmuText, yuanbao);
                            }
                            if (ElmeTixView.this.isRewardMode()) {
                                YuanBaoWithdrawView.addYuanBao(yuanbao);
                            }

                            QfqStatistics.create("elmeTix")
                                    .params("elmeTix_coin", UserInfoManager.getInstance().getCoin())
                                    .params("elmeTix_checkPoints", getCheckpoints(ElmeTixView.this) )
                                    .params("elmeTix_trueAnswer", getConsecutive(ElmeTixView.this))
                                    .send();
                        }
                        // Right or skipped answers advance after 1000 ms unless the double-reward
                        // panel is waiting. A plain wrong answer is not advanced from here.
                        if ((isRight || isSkipAdd) && !isDoubleRewardShowing(ElmeTixView.this)) {
                            getHandler(ElmeTixView.this).postDelayed(this::retryNext, 1000);
                        }
                    }

                    private void retryNext() {
                        ElmeTixView.this.nextQuestion();
                    }
                });
    }

    /**
     * Reads the correct and wrong sections. A missing adshow_per_round leaves its round at -1, and
     * ad_type 1 selects fullscreen. If a section is absent, its round stays -1, so its flag below
     * comes out true for any non-negative count.
     */
    private void loadAdConfig(FlagConsumer callback, int ses, int currentQuestionCount, JSONObject totalJSONObject) {
        JSONObject jsonObject = getAdConfig(true, totalJSONObject);
        if (jsonObject != null) {
            correctAdRound = jsonObject.optInt("adshow_per_round", -1);
            int adType = jsonObject.optInt("ad_type");
            //是否回答全屏广告
            this.correctFullscreen = adType == 1;
            this.doubleAdFullscreen = jsonObject.optInt("doublead_type") == 1;

            // Double reward can only be enabled in reward mode.
            this.doubleRewardEnabled = jsonObject.optBoolean("double_reward") && isRewardMode();
            // The default channel always uses fullscreen. Otherwise a roll of 1 to 100 above
            // ad_ratio flips the configured type: with a ratio of 70, rolls 71 to 100 flip it, a
            // 30% chance. A missing ratio counts as 100 and never flips.
            if (ChannelUtils.isDefaultChannel(getContext())) {
                this.correctFullscreen = true;
            } else if (random.nextInt(100) + 1 > jsonObject.optInt("ad_ratio", 100)) {
                correctFullscreen = !correctFullscreen;
            }
        }

        JSONObject errorJsonObject = getAdConfig(false, totalJSONObject);
        if (errorJsonObject != null) {
            this.wrongAdRound = errorJsonObject.optInt("adshow_per_round", -1);
            int adType = errorJsonObject.optInt("ad_type");
            this.wrongFullscreen = adType == 1;
            if (ChannelUtils.isDefaultChannel(getContext())) {
                this.wrongFullscreen = true;
            } else if (random.nextInt(100) + 1 > errorJsonObject.optInt("ad_ratio", 100)) {
                wrongFullscreen = !wrongFullscreen;
            }
        }

        if (callback != null) {
            callback.onFlagsChanged(ses >= correctAdRound, currentQuestionCount >= wrongAdRound);
        }
    }

    /**
     * 更新提现进度
     */
    private void updateWithdrawProgress(int total, int curr) {
        if (!isRewardMode()) return;

        String progressInfo = String.format("updateWithdrawProgressInfo: [total:%d, curr:%d]", total, curr);

        this.progressBar.setMax(total);
        this.progressBar.setProgress(curr);
        int diff = total - curr;
        if (diff <= 0) {
            this.checkpointsText.setText("恭喜可以提现啦");
            updateWithdrawTips(true);
            this.progressText.setText("100%");
        } else {
            if (diff > 1) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String progress = "还差";
                builder.append(progress);
                String content = String.valueOf(diff);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F02827"));
                builder.append(content, span, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                String msg = "关提现";
                builder.append(msg);
                this.checkpointsText.setText(builder);
            } else {
                this.checkpointsText.setText("答对本题可提现");
            }
            int progressInt = (int) (((double) curr) / total * 100);
            this.progressText.setText(progressInt + "%");
        }
    }

    /**
     * Plays the animation only when the tips change to visible, so a running animation is not
     * restarted. Outside reward mode it always hides the tips, pausing the animation before
     * setting GONE.
     */
    private void updateWithdrawTips(boolean isShow) {
        int curr = this.withdrawTips.getVisibility();
        if (isRewardMode() && isShow) {
            if (curr != View.VISIBLE) {
                this.withdrawTips.setVisibility(View.VISIBLE);
                this.withdrawTips.playAnimation();
            }
        } else {
            if (curr == View.VISIBLE) {
                this.withdrawTips.pauseAnimation();
                this.withdrawTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches danmaku visibility and the switch icon together, so the icon always reflects the
     * current state.
     */
    private void toggleDanmu() {
        if (this.danmuView.getVisibility() != View.VISIBLE) {
            this.danmuSwitch.setImageResource(com.elmetix.refreshbrush.R.mipmap.iv_danmu_open);
            this.danmuView.setVisibility(View.VISIBLE);
        } else {
            this.danmuSwitch.setImageResource(com.elmetix.refreshbrush.R.mipmap.iv_danmu_close);
            this.danmuView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes checkpoints + 1 so the decision counts the current answer. Only flags[0] is used on
     * this path.
     */
    private void showRewardFlow(boolean isCorrect) {
        dispatchAdDecision(checkpoints + 1, wrongCount, flags -> showCorrectAd(isCorrect, flags));
    }

    /**
     * With flags[0] set, a video ad plays and the answer is reported from its callback. Otherwise
     * the answer is submitted at once without ad data.
     */
    private void showCorrectAd(boolean isCorrect, boolean[] results) {
        if (results[0]) {
            Activity activity = getActivity();
            boolean fullscreen = correctFullscreen;
            AdLauncher.loadVideo(
                    activity,
                    fullscreen,
                    fullscreen ? ANSWER_NORMAL_AD_CODE_FULLSCREEN : ANSWER_NORMAL_AD_CODE,
                    new BaseAdCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, String tadc) {
                            // The right-answer dialog exists only if the config asked for it,
                            // hence the null check.
                            if (getRewardDialogOf(ElmeTixView.this) != null) {
                                getRewardDialogOf(ElmeTixView.this).dismiss();
                            }
                            if (isSuccess) {
                                // With a non-empty tadc and a pending correct ad, the show count
                                // for ad type 5 or 4, chosen by correctFullscreen, is sent with
                                // the record. A count of -1 falls back to a plain submission.
                                if (!QfqStringUtil.isStringEmpty(tadc) && isWrongRewardShown(ElmeTixView.this)) {
                                    //上传广告服务器信息
                                    int adType = isCorrectFullscreen(ElmeTixView.this) ? 5 : 4;
                                    int showCount = AdLoader.getShowCount(adType);
                                    if (showCount != -1) {
                                        sendAnswerRecordFrom(ElmeTixView.this, isCorrect, false, tadc, showCount, adType);
                                    } else {
                                        submitAnswerFrom(ElmeTixView.this, isCorrect);
                                    }
                                } else {
                                    submitAnswerFrom(ElmeTixView.this, isCorrect);
                                }
                            } else {
                                // A failed ad is recorded as a wrong, skipped answer. Being
                                // skipped, it still schedules the next question after the record
                                // succeeds.
                                if (ElmeTixView.this.isRewardMode()) {
                                    ToastUtil.showShortToast(ElmeTixView.this.getActivity(), "获取奖励失败，请稍后再试");
                                }
                                sendAnswerRecordFrom(ElmeTixView.this, false, true, null, null, null);
                            }
                        }

                        @Override
                        public void onVideoShow() {
                            AdReporter.getInstance().reportVideoShow(ElmeTixView.this.getActivity());
                        }

                        @Override
                        public void onVideoSkip() {
                            AdCallbackDefaults.onVideoSkip(this);
                        }
                    }
            );
        } else {
            submitAnswer(isCorrect);
        }
    }

    /**
     * Submits the answer with no ad data.
     */
    private void submitAnswer(boolean isCorrect) {
        sendAnswerRecord(isCorrect, false, null, null, null);
    }

    /**
     * In reward mode this opens the double-reward activity with the coin amount and multiple code,
     * and it advances on return only if the panel is still marked showing. Outside reward mode it
     * advances immediately under the same condition.
     */
    private void showFullscreenReward(String coinText, int yuanBao, int rewardAmount, String tadc) {
        if (isRewardMode()) {
            RewardDoubleActivity.start(getActivity(), rewardAmount, tadc, () -> onAdRewardResult());
        } else {
            if (doubleRewardShowing) {
                nextQuestion();
            }
        }
    }

    private void onAdRewardResult() {
        if (doubleRewardShowing) {
            nextQuestion();
        }
    }

    /**
     * The dialog is created once. Its next button leads to onContinue.
     */
    private void showWrongDialog() {
        if (wrongAnswerDialog == null) {
            Activity currently = getActivity();
            wrongAnswerDialog = new WrongAnswerDialog(currently);
            wrongAnswerDialog.setNextCallback(() -> onWrongDialogNext());
        }
        this.wrongAnswerDialog.show();
    }

    private void onWrongDialogNext() {
        onContinue();
    }

    /**
     * Creates the answer-true dialog on first use and reuses it after that.
     */
    private AnswerTrueDialog getWithdrawDialog() {
        if (this.answerTrueDialog == null) {
            Activity currently = getActivity();
            answerTrueDialog = new AnswerTrueDialog(currently);
        }
        return answerTrueDialog;
    }

    /**
     * Progress is visible only when requested and in reward mode. INVISIBLE keeps its space.
     */
    private void setProgressVisible(boolean isVisible) {
        this.progressLayout.setVisibility(isRewardMode() && isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Bound to the fragment's view lifecycle owner, so updates stop with that view. It is
     * registered only in reward mode.
     */
    private void observeUserInfo() {
        if (isRewardMode()) {
            UserInfoManager.getInstance().observe(this.fragmentRef.get().getViewLifecycleOwner(), info -> onUserInfoChanged(info));
        }
    }

    /**
     * The coin gain is the difference from the last seen balance: 100 then 130 animates +30 after
     * 2 s, while a drop or no change shows nothing. The cash text is split at its last dot, so
     * 12.5 shows 12 at normal size and .5 at 15 dip.
     */
    private void onUserInfoChanged(ApiResult info) {
        if (info != null && info.ext != null) {
            int coin = 0;
            if (this.lastCoin >= 0) {
                coin = info.ext.getCoin() - this.lastCoin;
            }
            if (coin > 0) {
                this.coinChangeText.setVisibility(View.INVISIBLE);
                this.coinChangeText.setText("+" + coin);
                this.handler.postDelayed(() -> startCoinAnimation(), 2000);
            }
            this.lastCoin = info.ext.getCoin();
            String cashStr = String.valueOf(info.ext.getCash());
            int index = cashStr.lastIndexOf(".");
            if (index > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(cashStr.substring(0, index));
                builder.append(cashStr.substring(index), new AbsoluteSizeSpan(15, true), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.moneyText.setText(builder);
            } else {
                this.moneyText.setText(cashStr);
            }
        }
    }

    /**
     * Restarts the animation already attached to the view if there is one, otherwise starts the
     * loaded coin animation.
     */
    private void startCoinAnimation() {
        if (this.coinChangeText.getAnimation() != null) {
            this.coinChangeText.getAnimation().start();
        } else {
            this.coinChangeText.startAnimation(this.coinChangeAnim);
        }
    }

    /**
     * With has_window, the right-answer dialog is created once with its first isCorrect and then
     * shown with the current one, and its result feeds showRewardFlow. Without it, the flow runs
     * directly.
     */
    private void handleCorrectConfig(boolean isCorrect, JSONObject total) {
        JSONObject config = getAdConfig(true, total);
        if (config != null && config.optBoolean("has_window")) {
            if (rightAnswerDialog == null) {
                rightAnswerDialog = new RightAnswerDialog(getContext(), isCorrect ? 1 : 0);
                rightAnswerDialog.setProgressListener(coin -> onRewardWindowResult(coin));
            }
            rightAnswerDialog.show(isCorrect ? 1 : 0);
        } else {
            showRewardFlow(isCorrect);
        }
    }

    /**
     * A dialog result of 1 counts as correct, and any other value as wrong.
     */
    private void onRewardWindowResult(int coin) {
        showRewardFlow(coin == 1);
    }

    /**
     * Shows the wrong-answer dialog only when the wrong section sets has_window, and otherwise
     * does nothing.
     */
    private void onWrongConfig(JSONObject total) {
        JSONObject config = getAdConfig(false, total);
        if (config != null && config.optBoolean("has_window")) {
            showWrongDialog();
        }
    }

    /**
     * Hands the correct-ad flag to the page and keeps it for onProgressUpdate and
     * isWrongRewardShown.
     */
    private void onAdClosed(AnswerAdListener listener, boolean[] isRight) {
        if (listener != null) {
            listener.onCorrectAdResult(isRight[0]);
        }
        this.rewardAdPending = isRight[0];
    }

    /**
     * The flag hand-off is posted so it runs after the current call returns. Outside reward mode
     * it is never posted, so the listener gets no call. When flags[1] is set, the wrong-answer
     * count resets and the ad plays; its response is ignored.
     */
    private void onWrongAd(AnswerAdListener listener, boolean[] isRight) {
        if (isRewardMode()) {
            handler.post(() -> onAdClosed(listener, isRight));
        }
        if (isRight[1]) {
            wrongCount = 0;// 重置问答次数
            Activity activity = getActivity();

            AdLauncher.loadVideo(activity, wrongFullscreen, wrongFullscreen ? ANSWER_WRONG_AD_CODE_FULLSCREEN : ANSWER_WRONG_AD_CODE, new BaseAdCallback() {
                @Override
                public void onVideoShow() {
                    AdReporter.getInstance().reportVideoShow(ElmeTixView.this.getActivity());
                }

                @Override
                public void onResponse(boolean isSuccess, String tadc) {}

                @Override
                public void onVideoSkip() {
                    AdCallbackDefaults.onVideoSkip(this);
                }
            });
        }
    }

    /**
     * Fetches the config before deciding whether a right-answer dialog comes first.
     */
    private void loadWithdrawConfig(boolean isCorrect) {
        ServiceManager2.getConfigService().fetchConfig(total -> handleCorrectConfig(isCorrect, total));
    }

    /**
     * Sizes are given in dp or sp and converted to pixels. The icon loads asynchronously into a 29
     * dp target with center crop and 14 dp corners. The item is returned before the bitmap arrives
     * and receives its icon later on the same object.
     */
    private DanmakuItem buildDanmuItem(String tips, String icon) {
        DanmakuItem item = new DanmakuItem();
        item.setType(1);
        item.setSpeed(50);
        item.height = ScreenHelper.dpToPx(getActivity(), 30);
        item.setTouchable(true);
        item.textSize = ScreenHelper.spToPx(getActivity(), 14);
        item.textColor = ContextCompat.getColor(getActivity(), com.apm.applog.R.color.white);
        item.drawable = ContextCompat.getDrawable(getActivity(), com.elmetix.refreshbrush.R.drawable.bg_danmu_item);
        item.offset = ScreenHelper.dpToPx(getActivity(), 14);
        item.topPadding = ScreenHelper.dpToPx(getActivity(), 2);
        item.bottomPadding = ScreenHelper.dpToPx(getActivity(), 2);
        item.rightPadding = ScreenHelper.dpToPx(getActivity(), 6);
        item.gap = ScreenHelper.dpToPx(getActivity(), 6);
        item.padding = ScreenHelper.dpToPx(getActivity(), 20);
        item.iconWidth = ScreenHelper.dpToPx(getActivity(), 29);
        item.iconHeight = ScreenHelper.dpToPx(getActivity(), 29);
        item.showIcon = true;
        item.text = tips;
        Glide.with(getContext())
                .asBitmap()
                .load(icon)
                .apply(new RequestOptions().transforms(new BitmapTransformation[]{
                        new CenterCrop(),
                        new RoundedCorners(ScreenHelper.dpToPx(getActivity(), 14))
                }))
                .into(new SimpleTarget<Bitmap>(ScreenHelper.dpToPx(getActivity(), 29), ScreenHelper.dpToPx(getActivity(), 29)) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        item.icon = bitmap;
                    }
                });
        return item;
    }

    /**
     * A page change counts as a wrong answer: it marks it unless answerFailed is set, submits
     * false and, in reward mode, checks whether to show the wrong-answer dialog. position and
     * total are not read.
     */
    public void onPageChanged(int position, int total) {
        if (!answerFailed) {
            this.consecutiveView.showWrong();
        }
        submitAnswer(false);
        if (isRewardMode()) {
            ServiceManager2.getConfigService().fetchConfig(this::onWrongConfig);
        }
    }

    /**
     * Correct-answer path: marks it unless answerFailed is set, then uses the dialog path when a
     * correct ad is pending, and otherwise the ad flow directly.
     */
    public void onProgressUpdate(int position, int total) {
        if (!answerFailed) {
            this.consecutiveView.onCorrect();
        }
        if (this.rewardAdPending) {
            loadWithdrawConfig(true);
        } else {
            showRewardFlow(true);
        }
    }

    /**
     * The first step of every answer. It clears the failure flag and the double-reward panel. With
     * wrongAdRound 2, the second counted wrong answer makes flags[1] true, so the ad plays and
     * onWrongAd resets the count.
     */
    public void onUserAnswerResult(boolean isWrong, AnswerAdListener listener) {
        answerFailed = false;
        if (this.doubleRewardShowing) {
            this.doubleRewardView.close();
        }
        this.doubleRewardShowing = false;
        //答错误进行上传
        if (isWrong || needRefresh) {
            submitAnswer(false);
            this.wrongCount++;
            //重置重新刷新问题
            this.needRefresh = false;
        }
        dispatchAdDecision(getCheckpoints(this) + 1, this.wrongCount, flags -> onWrongAd(listener, flags));
    }

    /**
     * flags[0]: 是否展示回答正确广告, flags[1]: 是否展示回答错误广告
     */
    private void dispatchAdDecision(int ses, int currentQuestionCount, FlagConsumer callback) {
        if (!isRewardMode()) {
            if (callback != null) {
                callback.onFlagsChanged(false, false);
            }
            return;
        }
        if (correctAdRound != -1 && wrongAdRound != -1) {
            if (callback != null) {
                callback.onFlagsChanged(ses >= correctAdRound, currentQuestionCount >= wrongAdRound);
            }
        } else {
            ServiceManager2.getConfigService().fetchConfig(response -> loadAdConfig(callback, ses, currentQuestionCount, response));
        }

    }

    /**
     * Releases the danmaku view, drops every pending delayed task and removes the user-info
     * observers tied to the fragment.
     */
    public void onDestroy() {
        if (this.danmuView != null) {
            this.danmuView.release();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (fragmentRef.get() != null) {
            UserInfoManager.getInstance().getLiveData().removeObservers(fragmentRef.get());
        }
    }

    /**
     * Read by onUserAnswerResult, which clears it after use.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Reads ad_config, then either elmetix_correct or elmetix_wrong. It returns null when
     * the argument or either level is missing.
     */
    private JSONObject getAdConfig(boolean isCorrect, JSONObject json) {
        if (json != null) {
            JSONObject jsonObj = json.optJSONObject("ad_config");
            return jsonObj == null ? null : jsonObj.optJSONObject(isCorrect ? "elmetix_correct" : "elmetix_wrong");
        } else {
            return null;
        }
    }

    /**
     * These static helpers let the anonymous callbacks reach private state through an explicit
     * instance. Each set method returns the value it assigned.
     */
    public static int getConsecutive(ElmeTixView view) {
        return view.consecutive;
    }

    public static int setConsecutive(ElmeTixView view, int value) {
        return view.consecutive = value;
    }

    /**
     * Returns the value before the increment.
     */
    public static int nextConsecutive(ElmeTixView view) {
        return view.consecutive++;
    }

    public static int getRoundLimit() {
        return roundLimit;
    }

    /**
     * roundLimit is static, so this changes the value seen by every instance.
     */
    public static int setRoundLimit(int value) {
        return roundLimit = value;
    }

    public static int peekRoundLimit() {
        return roundLimit;
    }

    public static int getCheckpoints(ElmeTixView view) {
        return view.checkpoints;
    }

    public static int setCheckpoints(ElmeTixView view, int value) {
        return view.checkpoints = value;
    }

    /**
     * Returns the value before the increment.
     */
    public static int nextCheckpoint(ElmeTixView view) {
        return view.checkpoints++;
    }

    public static int getCorrectAdRound(ElmeTixView view) {
        return view.correctAdRound;
    }

    public static boolean setDoubleRewardShowing(ElmeTixView view, boolean value) {
        view.doubleRewardShowing = value;
        return value;
    }

    public static boolean isDoubleRewardShowing(ElmeTixView view) {
        return view.doubleRewardShowing;
    }

    public static boolean isDoubleRewardEnabled(ElmeTixView view) {
        return view.doubleRewardEnabled;
    }

    public static boolean isDoubleAdEnabled(ElmeTixView view) {
        return view.doubleAdFullscreen;
    }

    public static boolean isCorrectFullscreen(ElmeTixView view) {
        return view.correctFullscreen;
    }

    /**
     * Reports rewardAdPending, the stored flags[0] from the last decision.
     */
    public static boolean isWrongRewardShown(ElmeTixView view) {
        return view.rewardAdPending;
    }

    /**
     * Writes canLoadQuestion, the gate checked by loadQuestion.
     */
    public static boolean setQuestionsLoaded(ElmeTixView view, boolean value) {
        view.canLoadQuestion = value;
        return value;
    }

    public static DanmakuItem createDanmuItem(ElmeTixView view, String tips, String icon) {
        return view.buildDanmuItem(tips, icon);
    }

    public static void showRewardDanmu(ElmeTixView view, String title, int yuanBao, int rewardAmount, String multiplecode) {
        view.showFullscreenReward(title, yuanBao, rewardAmount, multiplecode);
    }

    public static void submitAnswerFrom(ElmeTixView view, boolean isCorrect) {
        view.submitAnswer(isCorrect);
    }

    public static void sendAnswerRecordFrom(ElmeTixView view, boolean isCorrect, boolean isSkipAdd, String tadc, Integer adtype, Integer rewardAmount) {
        view.sendAnswerRecord(isCorrect, isSkipAdd, tadc, adtype, rewardAmount);
    }

    public static Handler getHandler(ElmeTixView view) {
        return view.handler;
    }

    public static YuanBaoWithdrawView getYuanBaoView(ElmeTixView view) {
        return view.yuanBaoView;
    }

    public static AnswerPageData.MindrawBean setMindrawBean(ElmeTixView view, AnswerPageData.MindrawBean bean) {
        view.mindrawBean = bean;
        return bean;
    }

    public static AnswerPageData.MindrawBean getMindrawBean(ElmeTixView view) {
        return view.mindrawBean;
    }

    public static DanMuView getDanmuView(ElmeTixView view) {
        return view.danmuView;
    }

    public static RightAnswerDialog getRewardDialogOf(ElmeTixView view) {
        return view.rightAnswerDialog;
    }

    public static TextView getCoinChangeText(ElmeTixView view) {
        return view.coinChangeText;
    }

    public static DoubleRewardView getDoubleRewardView(ElmeTixView view) {
        return view.doubleRewardView;
    }

    public static void updateWithdrawProgressFrom(ElmeTixView view, int total, int curr) {
        view.updateWithdrawProgress(total, curr);
    }

    public static void setProgressVisibleFrom(ElmeTixView view, boolean flag) {
        view.setProgressVisible(flag);
    }
}
