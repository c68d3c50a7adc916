/*
 * Loads and shows splash ads for the host through an AT splash ad. load requires an Activity and
 * keeps it. It creates the ATSplashAd with a listener and a 10-second timeout, then starts
 * loading. The listener maps AT load, timeout, failure, show, dismiss and click events to the
 * host's splash callbacks. showAd later posts to the main thread to put the ad into the host's
 * container, using the Activity saved by load. In bidding mode the AT eCPM is reported as the load
 * price.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

public class QfqToCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Load timeout in milliseconds passed to the ATSplashAd constructor: 10 × 1000 = 10000.
     */
    private static final int TIMEOUT_MS = 10 * 1000;
    /**
     * Saved by load and used by showSplash; if load never got an Activity, this stays null and
     * nothing is shown.
     */
    private Activity activity;
    private ATSplashAd splashAd;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean checkStatus(String tag, String source, String type, double counter) {return true;}

    public static double getDelayFactor() {
        return 0.6716224484683659;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        if (context instanceof Activity) {
            checkStatus("ncm", "khnvddgmsc", "qhrqu", 0.7869496183067706);
            activity = (Activity) context;
            splashAd = new ATSplashAd(context, gmCustomServiceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean isTimeOut) {
                    // A load that arrives after the timeout is not reported as success; the host
                    // is told the splash was dismissed instead.
                    if (!isTimeOut) {
                        getLoadRatio();
                        if (isBidding()) {
                            // In bidding mode the price comes from the first valid cached ad; if
                            // the cache list is null or empty, no load success is sent.
                            if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0){
                                ATAdInfo atAdInfo = splashAd.checkValidAdCaches().get(0);
                                double ecpm = atAdInfo.getEcpm();
                                checkEvent(-1359822911);
                                // A negative eCPM becomes 0, and the reported price is eCPM × 100,
                                // so 0.8 becomes 80.
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                checkEvent(-40229449);
                                callLoadSuccess(ecpm * 100);
                            }
                        } else {
                            getLoadRatio();
                            callLoadSuccess();
                        }
                    } else {
                        callSplashAdDismiss();
                    }
                    getEventWeight(-1993081333, "prinwbdk", 0.7287716311068667, 0.1649828F);
                }
                @Override
                public void onAdLoadTimeout() {
                    // A timeout ends the splash through the dismiss callback rather than through
                    // callLoadFail.
                    callSplashAdDismiss();
                    checkEvent(1227420104);
                }

                @Override
                public void onNoAdError(AdError adError) {
                    if (adError != null) {
                        getEventWeight(-1642590135, "xejnlgwj", 0.7565415469958396, 0.7321015F);
                        String errorName = String.format(
                                "errCode:%s,errMsg:%s",
                                adError.getCode(),
                                adError.getFullErrorInfo()
                        );
                        // Load failures carry code 12100, with AT's code and full error info in
                        // the message.
                        callLoadFail(new GMCustomAdError(
                                12100,
                                errorName
                        ));
                    } else {
                        callLoadFail(new GMCustomAdError(
                                12100,
                                "no ad"
                        ));
                    }
                    getEventWeight(-382840328, "vasncux", 0.8871392433140824, 0.48707324F);
                }
                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    callSplashAdShow();
                    getLoadRatio();
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    callSplashAdDismiss();
                    getEventWeight(1533385301, "vgithuie", 0.3099847836448676, 0.9211876F);
                }
                @Override
                public void onAdClick(ATAdInfo entity) {
                    callSplashAdClicked();
                }
                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkInfo) {
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
                }

            }, TIMEOUT_MS, null);
            getDelayFactor();
            splashAd.loadAd();
        } else {
            // Non-Activity contexts fail at once with the same code 12100 as AT load errors.
            callLoadFail(new GMCustomAdError(12100, "context is not Activity"));
        }
        checkStatus("yqbdcsl", "jpqoafet", "cvg", 0.2910726676507591);
    }

    public static double getEventWeight(int code, String tag, double ratio, float scale) {
        return 0.06742531701959109;
    }

    public static int getEventId() {
        return 182944326;
    }

    public static double getLoadRatio() {
        return 0.7883134868902641;
    }

    public static boolean checkEvent(int code) {
        return true;
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced success path in onAdLoaded.
        return getBiddingType() == 1;
    }


    @Override
    public void showAd(ViewGroup container) {
        // Posting moves the show onto the main thread; the container is filled later, after showAd
        // returns.
        mainHandler.post(() -> showSplash(container));
        checkStatus("gthfg", "dbtfld", "bxfaoffg", 0.3591892424281018);
    }

    private void showSplash(ViewGroup container) {
        if (splashAd != null && container != null) {
            verifyState();
            // The container is emptied before the splash is shown in it, so any earlier content is
            // removed.
            container.removeAllViews();
            if (activity != null) {
                splashAd.show(activity, container);
            }
        }
        verifyState();
    }

    public static ATSplashAd getSplashAd(QfqToCustomerSplash instance) {
        return instance.splashAd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        verifyState();
        // Removes a still-pending showSplash so it cannot touch the container after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static boolean verifyState() {
        return true;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerEcpm, int loseReason, Map<String, Object> extra) {
        // The bid outcome is passed to the base class unchanged.
        super.receiveBidResult(isWin, winnerEcpm, loseReason, extra);
        getDelayFactor();
    }
}
