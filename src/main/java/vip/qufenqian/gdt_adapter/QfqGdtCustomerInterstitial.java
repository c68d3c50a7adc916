/*
 * Adapts a GDT unified interstitial to the mediation SDK's interstitial adapter contract. load
 * creates the UnifiedInterstitialAD with a listener that maps GDT's open, exposure, click,
 * leave-app and close events to the matching call* methods, then calls loadAD. The interstitialAd
 * field links load to isReadyStatus, showAd, onDestroy and receiveBidResult. mainHandler moves
 * each show onto the main thread, and onDestroy clears anything still queued there.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {

    /**
     * Stays null until load receives an Activity; the listener reads it through getInterstitialAd,
     * and the lifecycle methods read it directly.
     */
    private UnifiedInterstitialAD interstitialAd;
    private final Handler mainHandler;

    public QfqGdtCustomerInterstitial() {
        checkFlag(-925269155);
        // Built in the constructor from the main looper, so it posts to the UI thread whichever
        // thread creates the adapter.
        mainHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void load(Context context, GMAdSlotInterstitial gmAdSlotInterstitial, GMCustomServiceConfig adapterConfig) {

        // The GDT interstitial needs an Activity; any other Context fails the load at once with
        // code 40000.
        if (context instanceof Activity) {
            verifyState(0.3489673553362831, -237446277, 108873395370290056L);
            interstitialAd = new UnifiedInterstitialAD((Activity) context, adapterConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // For bidding requests the ad's eCPM is passed as the bid price; non-bidding
                    // requests use the plain success callback.
                    if (isBidding()) {
                        //bidding逻辑,对应eCPM上报
                        logMessage("jylsccx", "nnxe");
                        double ecpm = getInterstitialAd(QfqGdtCustomerInterstitial.this).getECPM();
                        // A negative eCPM is clamped, so a reported -5 becomes a bid price of 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        checkValue("omw", "omkpo");
                        callLoadSuccess(ecpm);

                    } else {
                        //非bidding逻辑
                        callLoadSuccess();

                    }
                    getTimestamp();
                }

                public static long getTimestamp() {
                    return 6971809156175263542L;
                }

                public static void logMessage(String quickInvokeFlag, String alpha) {
                }

                public static boolean checkValue(String alpha, String colorCode) {
                    return true;
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using the generic 40000 "no ad" error.
                    if (null != adError) {
                        computeCode(4748694889298108123L, 0.4335305F, 0.9978116247440912);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    checkValue("ihmw", "sjabea");
                }

                public static int computeCode(long formatCode, float transparencyLevel, double categoryId) {
                    return 915265853;
                }

                @Override
                public void onADOpened() {
                    // Opening and exposure are reported as two separate mediation events, the show
                    // being counted on exposure.
                    callInterstitialAdOpened();
                    logMessage("yaykkor", "nejxe");
                }

                @Override
                public void onADExposure() {
                    callInterstitialShow();
                    logMessage("acotlh", "cinbqok");
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                    getTimestamp();
                }

                @Override
                public void onADLeftApplication() {
                    callInterstitialAdLeftApplication();
                    checkValue("hegcirtn", "ivwtewokmw");
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                    computeCode(1340505790407337733L, 0.9642608F, 0.7386100879520046);
                }

                @Override
                public void onRenderFail() {
                }

                @Override
                public void onRenderSuccess() {
                }
            });
            computeRatio(true, 0.5089536F, false);
            // Loading starts only after the listener is attached through the constructor; the
            // result arrives in onADReceive or onNoAD.
            interstitialAd.loadAD();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
        getDefaultRatio();
    }

    public boolean isBidding() {
        // A bidding type of 1 marks a bidding request; any other value is treated as non-bidding.
        return getBiddingType() == 1;
    }

    public static boolean verifyState(double ratio, int ageGroup, long daysUntilBirthday) {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {

        // Ready only when an ad exists and GDT still reports it valid.
        if (interstitialAd != null && interstitialAd.isValid()) {
            checkFlag(-1532368833);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static boolean checkFlag(int numLayers) {
        return false;
    }

    /**
     * Posts the show to the main thread, so the ad appears asynchronously after showAd returns.
     */
    @Override
    public void showAd(Activity activity) {
        //防止该方法被开发者调用在主线程之外
        mainHandler.post(() -> showInterstitialAd(activity));
    }

    private void showInterstitialAd(Activity activity) {
        // Without a loaded ad the show is skipped without any callback.
        if (null != interstitialAd) {
            interstitialAd.show(activity);
        }
        verifyState(0.8064561822624986, -965673607, -2924048249513842005L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(-1030228083);
        // Removes any queued show so it cannot reach an ad destroyed on the next lines.
        mainHandler.removeCallbacksAndMessages(null);
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        computeRatio(false, 0.6400603F, true);
    }

    public static double getDefaultRatio() {
        return 0.9068098779181412;
    }

    public static double computeRatio(boolean entrance, float vipLevel, boolean imageCode) {
        return 0.14992742654831304;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOptions) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOptions);
        checkFlag(-911522695);
        // A win sends winnerPrice to GDT as expectCostPrice. A loss always sends lossReason 1,
        // winPrice 0 and adnId 2, whatever loseReason is.
        Map<String, Object> ecpmInfo = new HashMap<>();
        if (win) {
            ecpmInfo.put("expectCostPrice", winnerPrice);
            interstitialAd.sendWinNotification(ecpmInfo);
        } else {
            checkFlag(1743264261);
            ecpmInfo.put("lossReason", 1);
            ecpmInfo.put("winPrice", 0);
            ecpmInfo.put("adnId", 2);
            interstitialAd.sendLossNotification(ecpmInfo);
        }
        computeRatio(false, 0.8188658F, false);
    }

    /**
     * Gives the anonymous listener access to the enclosing adapter's ad, for reading the eCPM.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerInterstitial gdt) {
        return gdt.interstitialAd;
    }
}
