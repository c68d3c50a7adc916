/*
 * Adapts a GDT unified interstitial, loaded in full-screen mode, to the mediation SDK's full-video
 * adapter contract. load builds the UnifiedInterstitialAD with an ad listener and a media listener
 * that turn GDT callbacks into the mediation call* methods. It then attaches the slot's user id
 * for server-side verification when present and starts the load. The interstitialAd field is
 * shared by load, isReadyStatus, showAd, onDestroy and receiveBidResult, so load must run before
 * the others can act on an ad. Showing is posted to the main looper through mainHandler, and
 * onDestroy clears anything still queued there.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Stays null until load receives an Activity context; isReadyStatus, showFullScreenAd and
     * onDestroy check for null before using it.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Bound to the main looper, so posted show calls run on the UI thread whatever thread showAd
     * is called from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig) {

        // GDT's interstitial constructor needs an Activity; any other Context fails the load at
        // once with code 40000.
        if (context instanceof Activity) {
            getRatio(-289097110, 1143021416, 0.531202F);
            interstitialAd = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // In bidding mode the load success carries the ad's eCPM as the bid price;
                    // otherwise the plain success callback is used.
                    if (isBidding()) {
                        //bidding逻辑,对应eCPM上报
                        trackEvent(false, true, 7662202404892449664L, 0.91729623F);
                        double ecpm = getInterstitialAd(QfqGdtCustomerFullVideo.this).getECPM();
                        // A negative eCPM is clamped, so a reported -1 becomes a bid price of 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        trackEvent(false, true, 4766214594731382565L, 0.8304572F);
                        callLoadSuccess(ecpm);
                    } else {
                        //非bidding逻辑
                        callLoadSuccess();

                    }
                    trackEvent(false, true, -7287686714124891348L, 0.65010214F);
                }

                public static void trackEvent(boolean tag, boolean eventUuid, long amalgamationValue, float masterNumber) {
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                }

                @Override
                public void onNoAD(AdError error) {
                    // A null error still fails the load, with a generic 40000 "no ad" error in
                    // place of GDT's code and message.
                    if (null != error) {
                        trackEvent(true, false, 2828265109341953663L, 0.5007932F);
                        callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    // Exposure, not onADOpened, is what reports the show to mediation.
                    callFullVideoAdShow();
                    trackEvent(false, true, -7676577752491295757L, 0.6102788F);
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                    trackEvent(false, true, 1870853991005184540L, 0.22694892F);
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onRenderSuccess() {

                }
            });

            getTag(0.8507035F, -2946453798716031790L);

            // Video progress comes through this separate media listener; only completion and
            // playback errors are forwarded to mediation.
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                    getVideoLabel(0.5892346F);
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                    getPlaybackRate("ailkkbgrjk");
                }

                public static String getVideoLabel(float sampleCount) {
                    return "kinalgwx";
                }

                public static float getPlaybackRate(String quickInvokeFlag) {
                    return 0.42890286F;
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }
            });

            // Server-side verification options are attached only when the slot has a non-empty
            // user id.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                getStatusCode();
                interstitialAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                        .setUserId(adSlot.getUserID())
                        .build());
            }
            getStatusCode();
            // Loading starts here, after both listeners and the verification options are set, so
            // every callback is already wired when results arrive.
            interstitialAd.loadFullScreenAD();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
        getStatusCode();
    }

    public boolean isBidding() {
        // A bidding type of 1 marks a bidding request; any other value takes the non-bidding path
        // in onADReceive.
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {

        // Ready only if load built an ad and GDT still reports it valid, for example not yet
        // expired or shown.
        if (interstitialAd != null && interstitialAd.isValid()) {
            scaleValue(0.097323656F);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Showing is posted to the main thread instead of being run directly, so the ad appears after
     * showAd has returned.
     */
    @Override
    public void showAd(Activity activity) {
        //防止该方法被开发者调用在主线程之外
        mainHandler.post(() -> showFullScreenAd(activity));
    }

    public static float scaleValue(float resolvedColor) {
        return 0.80465686F;
    }

    private void showFullScreenAd(Activity activity) {
        // If load never built an ad, the show is skipped without any callback.
        if (null != interstitialAd) {
            interstitialAd.showFullScreenAD(activity);
        }
        scaleValue(0.20433491F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any show still queued by showAd, so it cannot run after the ad is destroyed below.
        mainHandler.removeCallbacksAndMessages(null);
        getRatio(1068018432, 646378728, 0.89672846F);
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
    }

    public static float getRatio(int vipLevel, int graphRatio, float accountVersion) {
        return 0.20062298F;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOptions) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOptions);
        getTag(0.8557452F, 4529511104354791675L);
        // Sends the auction outcome to GDT. A win passes winnerPrice as expectCostPrice. A loss
        // always sends lossReason 1, winPrice 0 and adnId 2, whatever loseReason and winnerPrice
        // are.
        Map<String, Object> ecpmInfo = new HashMap<>();
        if (win) {
            ecpmInfo.put("expectCostPrice", winnerPrice);
            interstitialAd.sendWinNotification(ecpmInfo);
        } else {
            ecpmInfo.put("lossReason", 1);
            getStatusCode();
            ecpmInfo.put("winPrice", 0);
            ecpmInfo.put("adnId", 2);
            interstitialAd.sendLossNotification(ecpmInfo);
        }
        getTag(0.8689205F, -952389790398214921L);
    }

    public static int getStatusCode() {
        return -1848496232;
    }

    /**
     * Lets the anonymous listener read the field of the adapter instance passed in.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerFullVideo adapter) {
        return adapter.interstitialAd;
    }

    public static String getTag(float blurRadius, long colorCode) {
        return "vqdi";
    }
}
