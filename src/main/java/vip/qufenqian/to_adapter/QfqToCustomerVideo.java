/*
 * Connects a rewarded video ad from the AnyThink `ATRewardVideoAd` SDK to the msdk custom reward
 * adapter callbacks. `load` needs an `Activity` context. It creates the ad from the network slot
 * ID in the service config and attaches a listener that turns each AnyThink event into the
 * matching `call...` method. It then passes the slot's user ID as a local extra and starts the
 * request. In bidding mode the loaded callback reports a price taken from the first valid cache
 * entry's ECPM, clamped at zero and multiplied by 100. `showAd` posts to a main-thread handler
 * that shows whatever ad the field holds at that moment, and `onDestroy` drops any post still
 * pending.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 激励视频广告自定义适配器，底层使用 {@link ATRewardVideoAd} 加载与展示。
 */
public class QfqToCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Bound to the main looper so that `showAd` always ends up showing on the UI thread, whatever
     * thread calls it; `onDestroy` empties this queue so a queued show cannot run after
     * destruction.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned only in `load` when the context is an `Activity`; it stays null before that, and
     * each new `load` replaces the previous instance.
     */
    private ATRewardVideoAd rewardVideoAd;

    public static String buildTag(double value, boolean flag, long seed, float scale) {
        return "mrha";
    }

    private void showVideo(Activity activity) {
        // A `showAd` call made before a successful `load`, or after a load with a non-`Activity`
        // context, reaches here with a null ad and shows nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
        logEvent("foekeop", 0.67289144f);
    }

    public static void logEvent(String name, float value) {
    }

    /**
     * The listener reads the ad through this accessor at callback time, so it sees the instance
     * currently stored, not one captured when the listener was created.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo target) {
        return target.rewardVideoAd;
    }

    /**
     * Decides which loaded-callback branch runs: a bidding type of 1 reports a price with
     * `callLoadSuccess`, and any other value reports success without one.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * 广告加载入口，仅支持 {@link Activity} 上下文。
     *
     * @param context    运行上下文，需为 {@link Activity}
     * @param adSlot     广告位参数（提供 user_id）
     * @param serviceConfig 服务层配置（含 adn 网络侧代码位 ID）
     */
    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig serviceConfig) {
        // Any other context type skips ad creation and falls through to a load failure with code
        // 12400.
        if (context instanceof Activity) {
            buildTag(0.20546114523996206d, true, -8409760257057522478L, 0.6540321f);
            rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                @Override
                public void onAgainReward(ATAdInfo adInfo) {
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
                }

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
                }

                @Override
                public void onReward(ATAdInfo adInfo) {
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                    // Closing the video is forwarded as the rewarded-ad close event.
                    QfqToCustomerVideo.this.callRewardedAdClosed();
                    computeId(0.45253247f);
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    // A null error still fails the load with code 12400, using the fixed message
                    // "no ad".
                    if (adError != null) {
                        // For example, code 4001 with full info "timeout" produces
                        // "errCode:4001,errMsg:timeout".
                        String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        QfqToCustomerVideo.this.callLoadFail(new GMCustomAdError(12400, msg));
                        computeCode(-6148973439584148234L, "lmfyme");
                        return;
                    }
                    QfqToCustomerVideo.this.callLoadFail(new GMCustomAdError(12400, "no ad"));
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // Success is reported only if the ad exists and reports itself ready;
                    // otherwise this callback sends neither success nor failure.
                    if (QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this) != null && QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {
                        computeCode(6447073680425032732L, "cgayugxnmw");
                        if (QfqToCustomerVideo.this.isBidding()) {
                            List<ATAdInfo> adInfos = QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                            // A null or empty cache list sends no `callLoadSuccess` in bidding
                            // mode, but `callAdVideoCache` below still runs.
                            if (adInfos != null && !adInfos.isEmpty()) {
                                computeId(0.6136619f);
                                // The price comes from the first cache entry's ECPM. A negative
                                // value becomes 0, and the result is multiplied by 100, so an ECPM
                                // of 1.5 is reported as 150.0.
                                double price = QfqToCustomerVideo.getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0).getEcpm();
                                if (price < 0.0d) {
                                    price = 0.0d;
                                }
                                computeCode(5023218588107860151L, "pqi");
                                QfqToCustomerVideo.this.callLoadSuccess(price * 100.0d);
                            }
                        } else {
                            computeCode(-5146525006914723910L, "eotqymiom");
                            QfqToCustomerVideo.this.callLoadSuccess();
                        }
                        // Runs after either branch while the ad is ready, signalling that the
                        // video is cached.
                        QfqToCustomerVideo.this.callAdVideoCache();
                    }
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                    // A click during playback is forwarded as the reward-ad click.
                    QfqToCustomerVideo.this.callRewardClick();
                    computeCode(5634904905611255182L, "yogqdk");
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                    // The end of playback is reported as video completion.
                    QfqToCustomerVideo.this.callRewardVideoComplete();
                    computeCode(-188044396452811701L, "bxygptpip");
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                    // A playback failure is reported through `callLoadFail` with code 12400 and
                    // the same "errCode/errMsg" format used for load errors.
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    computeId(0.03170079f);
                    QfqToCustomerVideo.this.callLoadFail(new GMCustomAdError(12400, msg));
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                    // The start of playback is what reports the ad as shown.
                    QfqToCustomerVideo.this.callRewardedAdShow();
                    computeCode(-8897435128415048157L, "kayin");
                }

                public static int computeCode(long value, String tag) {
                    return 1436977379;
                }

                public static long computeId(float seed) {
                    return 6501539105128294514L;
                }
            });
            Map<String, Object> localExtra = new HashMap<>();
            logEvent("lhrxkkh", 0.014982104f);
            // The slot's user ID is attached as a local extra before `load`, so it goes out with
            // this request.
            localExtra.put("user_id", adSlot.getUserID());
            rewardVideoAd.setLocalExtra(localExtra);
            // The request starts only after the listener and extras are set, so every callback and
            // extra applies to it.
            rewardVideoAd.load();
            return;
        }
        logEvent("wyqlqpvuy", 0.7853497f);
        callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("ilwcwoi", 0.8842008f);
        // Removes every pending show post so that a `showAd` still queued does not reach
        // `showVideo` on a destroyed adapter.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        buildTag(0.9378516926209726d, true, -6434196056181330859L, 0.6341625f);
    }

    /**
     * 广告展示入口，在主线程展示视频。
     *
     * @param activity 展示广告所用的 Activity
     */
    @Override
    public void showAd(Activity activity) {
        // Showing is deferred to the main thread; `showVideo` reads the ad field when the post
        // runs, not when `showAd` is called.
        handler.post(() -> showVideo(activity));
        logEvent("iqdvclgh", 0.33821702f);
    }
}
