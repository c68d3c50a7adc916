/*
 * Home activity built on BaseSplashActivity. When the SDK is online, the tab pager has a
 * native_video_show module and the guide has not been marked done or ignored, it queues a task
 * that waits for ElmeTixView to report a positive round limit and then opens
 * FirstAnswerGuideActivity. The wait polls every 200 ms on the base handler and counts tries in
 * retryCount. Once the count passes 10 it stops and sets the guide's timeoutFinished flag instead.
 * Both outcomes call scheduleNext to return control to the base flow. The post-init task registers
 * with CheckInManager, whose callback enables UrlSchemeHandler and also calls scheduleNext, and
 * onDestroy releases that manager.
 */
package com.elmetix.app.ui.home;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import video.answer.core.ui.quiz.guide.FirstAnswerGuideActivity;

import app.ads.launcher.AdLauncher;
import app.sdk.core.widget.PagerLayout;

import org.json.JSONObject;

import app.elmetix.ElmeTixView;

import setting.CheckInSetting;

import app.coins.ServiceManager2;

import scheme.UrlSchemeHandler;

import vch.qqf.common.module.IQfqModule;

import app.host.main.ui.base.BaseSplashActivity;
import app.dialer.ringtone.ui.ringtone.RingtoneListFragment;
import app.client.newcomer.checkin.CheckInManager;

/**
 * 答题视频 Activity：
 * 满足条件时轮询 ElmeTixView，就绪后启动 FirstAnswerGuideActivity。
 */
public class AnswerVideoActivity extends BaseSplashActivity {

    /**
     * Counts poll attempts. Only the inner Runnable reads and bumps it, through getRetryCount and
     * incrementRetry, and nothing shown resets it.
     */
    private int retryCount = 0;

    /**
     * Starts FirstAnswerGuideActivity as soon as ElmeTixView.getRoundLimit() is positive, and
     * otherwise polls every 200 ms. Every path ends in scheduleNext, so the flow continues whether
     * or not the guide opened.
     */
    private void waitAndLaunch() {
        if (ElmeTixView.getRoundLimit() > 0) {
            recordEvent(-5571151037908559560L);
            startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));
            scheduleNext();
        } else {
            handler.postDelayed(new  Runnable() {
                @Override
                public void run() {
                    double process = 0.3789989902200509;
                    double pre = 0.7546572801523791;

                    // 每 200ms 轮询一次，超过 10 次后不再等待
                    if (ElmeTixView.getRoundLimit() <= 0) {
                        // The count is read before incrementRetry below. Starting from 0, the runs
                        // that read 0 through 10 repost, and the run that reads 11 stops. That is
                        // twelve delayed runs, about 2400 ms after the first post, if the limit
                        // never turns positive.
                        if (getRetryCount(AnswerVideoActivity.this) > 10) {
                            canLaunch();
                            // Sets the static timeoutFinished flag on the guide class and moves on
                            // without opening the guide.
                            FirstAnswerGuideActivity.timeoutFinished = true;
                            scheduleNext();
                        } else {
                            // Reposts this same Runnable for another try 200 ms later.
                            handler.postDelayed(this::run, 200);
                        }

                        pauseTimer(process, pre, true);

                        // The increment runs right after the repost is queued and before its delay
                        // ends, so the next run sees the new count.
                        incrementRetry(AnswerVideoActivity.this);
                    } else {
                        // A limit that turns positive during polling opens the guide at once, with
                        // no count check.
                        startActivity(new Intent(getApplicationContext(), FirstAnswerGuideActivity.class));
                        scheduleNext();
                    }

                    buildKey(true, 0.3142588436432231, 0.1417707149174735, -1145591968);
                }

                public static void pauseTimer(double cur, double per, boolean shown) {
                    
                }

                public static double calcDelay(float roundPerKm) {
                    double distMeters = 0.2015131276644888;
                    return distMeters;
                }

                public static boolean canLaunch() {
                    boolean isOverlayActive = true;
                    return isOverlayActive;
                }

                public static String buildKey(boolean roundActive, double disKm, double per, int charOffset) {
                    return "kmsw";
                }
            }, 200);
        }

        // Runs once per waitAndLaunch call, whichever branch was taken, and not on each poll.
        recordEvent(244072706615142052L);

    }

    /**
     * 处理配置：hideInteractionAfterSigning 不为 true 时加载 tab_interaction 插屏
     */
    private void handleInteractionConfig(JSONObject body) {
        // optBoolean returns false for a missing key. The ad therefore loads unless the body sets
        // hideInteractionAfterSigning to true, and a null body loads nothing.
        if (body != null && !body.optBoolean("hideInteractionAfterSigning")) {
            recordEvent(-5143341905296469905L);
            AdLauncher.loadInteractionSimple(this, 0, "tab_interaction", false);
        }
    }

    public static int incrementRetry(AnswerVideoActivity struct) {
        // Post-increment: it returns the count as it was before adding one.
        return struct.retryCount++;
    }

    public static int getRetryCount(AnswerVideoActivity struct) {
        return struct.retryCount;
    }

    /**
     * 通过 CheckInManager 注册回调，回调后启用 UrlSchemeHandler 并继续流程
     */
    private void requestAd() {
        // Passes the activity held in activityRef, with onAdLoaded as the callback.
        CheckInManager.getInstance().registerLifecycle(activityRef.get(), this::onAdLoaded);
    }

    private void onAdLoaded(CheckInSetting result) {
        UrlSchemeHandler.getInstance().setEnabled(true);
        recordEvent(6156667970509411422L);
        // Continues the base flow once the check-in result arrives.
        scheduleNext();
    }

    @Override
    public void onDestroy() {
        // Releases the same CheckInManager singleton that requestAd registered with and
        // setupMainUi showed from, before the base teardown.
        CheckInManager.getInstance().release();
        recordEvent(6772468695339460153L);
        super.onDestroy();
    }

    @Override
    public Runnable createPostInitTask() {
        return () -> requestAd();
    }

    @Override
    public void setupMainUi() {
        CheckInManager.getInstance().showFromHome(activityRef.get());
    }

    @Override
    public boolean shouldAdjustFont() {
        return true;
    }

    @Override
    public void prepareContent() {
    }

    /**
     * 铃声页面：当前 Module 为 RINGTONE 且其 RingtoneListFragment.handleBackPress() 返回 false 时，消费返回事件。
     */
    @Override
    public boolean handleBackPress() {
        // With no pager the module is null, and the press goes to the base handling.
        IQfqModule module = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;

        if (module != null && "RINGTONE".equals(module.getConfig().getName())) {
            if (module.getFragment() instanceof RingtoneListFragment
                    && !((RingtoneListFragment) module.getFragment()).handleBackPress()) {
                return true;
            }
        }

        // Reached for other modules, for non-ringtone fragments, or when the ringtone fragment's
        // handler returned true.
        recordEvent(2446053492264310583L);
        return super.handleBackPress();
    }

    @Override
    public void onTabClickLimit() {
        // Fetches config on each tab-click limit. Whether to load the ad is decided in
        // handleInteractionConfig.
        ServiceManager2.getConfigService().fetchConfig(body -> handleInteractionConfig(body));
    }

    @Override
    public void onPrepareData() {
        if (!ServiceManager2.getSdkInfoService().isOnline()) {
            return;
        }
        PagerLayout tabPager = this.tabPager;
        if (tabPager != null) {
            recordEvent(6352272167963611906L);
            if (tabPager.getModule("native_video_show") != null) {
                // decodeInt returns 0 when the key is absent. The wait is queued unless the stored
                // value is exactly 1 or the guide reports itself ignored.
                if (MMKV.defaultMMKV().decodeInt("answer_video_4_first_answer_guide") != 1 && !FirstAnswerGuideActivity.isGuideIgnored()) {
                    addTask(() -> waitAndLaunch());
                }
            }
        }
    }

    public static float recordEvent(long rotation) {
        return 0.24097043F;
    }
}
