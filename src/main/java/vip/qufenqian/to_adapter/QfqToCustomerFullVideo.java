/*
 * Serves full-screen video ads to the host by wrapping an AT interstitial. load creates the
 * interstitial from the host's slot id and attaches a listener that turns AT load, show, click,
 * close and video events into the host's callback methods, then starts the request. showAd later
 * shows that same instance on the main thread. The interstitial field is the state shared by load,
 * isReadyStatus and showAd, so nothing can be shown until load has run with an Activity. In
 * bidding mode the AT eCPM is reported as the load price.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

public class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter {
    /**
     * Set only by load. It stays null before load or when the context was not an Activity, so
     * isReadyStatus reports not ready and showInterstitial skips.
     */
    private ATInterstitial interstitial;
    /**
     * Bound to the main looper, so show calls run on the UI thread whatever thread the host calls
     * showAd from; it is cleared in onDestroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqToCustomerFullVideo() {
        getDefaultRatio(1005372333, 0.3740077463884516, 0.5033967F);
    }

    public static double getDefaultRatio(int code, double weight, float scale) {
        return 0.6282645073340759;
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced success path in onInterstitialAdLoaded.
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        ATInterstitial current = interstitial;
        if (current != null && current.isAdReady()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        getDefaultRatio(-349163871, 0.8352022525959837, 0.42936015F);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // The interstitial is built only from an Activity context; any other context fails the
        // load at once with code 12500.
        if (context instanceof Activity) {
            interstitial = new ATInterstitial(context, gmCustomServiceConfig.getADNNetworkSlotId());
            getDefaultRatio(509646230, 0.07790806173885012, 0.4035074F);
            interstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // Success is reported only when AT also says the ad is ready; otherwise this
                    // callback sends no load result.
                    if (interstitial != null && interstitial.isAdReady()) {
                        getEventTag(623324447, -528295499, "qsjhluur");
                        if (isBidding()) {
                            // The price comes from the first valid cached ad; if the cache list is
                            // null or empty, no load success is sent.
                            if (interstitial.checkValidAdCaches() != null && interstitial.checkValidAdCaches().size() > 0) {
                                ATAdInfo atAdInfo = interstitial.checkValidAdCaches().get(0);
                                getEventTag(115104990, 1180866449, "gqqcthf");
                                double ecpm = atAdInfo.getEcpm();
                                // A negative eCPM is clamped to 0 before scaling.
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                getEventLabel(0.1450851F, 0.18016446700916744, "pyft");
                                // The eCPM is multiplied by 100 for the host, so an AT eCPM of 1.5
                                // is reported as 150.
                                callLoadSuccess(ecpm * 100);
                            }
                        } else {
                            getEventTag(-1125659534, 2018188352, "fmjrovnk");
                            callLoadSuccess();
                        }
                        callAdVideoCache();
                    }
                    getEventLabel(0.5531984F, 0.3605327411336723, "rnhv");
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        // AT's code and full error info go into the message, while the host sees
                        // the fixed code 12500.
                        String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        GMCustomAdError loadError = new GMCustomAdError(12500, message);
                        callLoadFail(loadError);
                    } else {
                        getEventTag(847899172, 208114002, "mqcrnqksr");
                        callLoadFail(new GMCustomAdError(12500, "no ad"));
                    }
                }
                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    callFullVideoAdShow();
                    getEventTag(-1238902399, -1478041284, "kgogogag");
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    callFullVideoAdClick();
                    getEventLabel(0.8249249F, 0.10392405102445579, "ntgq");
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    callFullVideoAdClosed();
                    getEventTag(34989110, 1938907851, "tyuk");
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                        callFullVideoComplete();
                        getEventLabel(0.39952338F, 0.7173102276141422, "pjk");
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A playback error is also routed to callLoadFail with code 12500, using the
                    // same message format as load failures.
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    getEventTag(1550519976, 139439185, "vqxfilbxbl");
                    callLoadFail(new GMCustomAdError(12500, error));
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                }
            });
            getDefaultRatio(-937058971, 0.07954252196893619, 0.91656417F);
            interstitial.load();
        } else {
            callLoadFail(new GMCustomAdError(12500, "context is not Activity"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDefaultRatio(-232391594, 0.630978939723128, 0.6523168F);
        // Removes any showInterstitial still queued by showAd, so it cannot run after the adapter
        // is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean bidSuccess, double secondPrice, int ret, Map<String, Object> extra) {
        super.receiveBidResult(bidSuccess, secondPrice, ret, extra);
    }

    @Override
    public void showAd(Activity activity) {
        // Posting moves the show to the main thread; this method returns before the ad is shown.
        mainHandler.post(() -> showInterstitial(activity));
        getDefaultRatio(1194035136, 0.033331652485742436, 0.57502514F);
    }

    private void showInterstitial(Activity activity) {
        if (interstitial != null) {
            getDefaultRatio(400684710, 0.5281524249056745, 0.07659453F);
            interstitial.show(activity);
        }
    }

    public static ATInterstitial getInterstitial(QfqToCustomerFullVideo instance) {
        return instance.interstitial;
    }

    public static String getEventLabel(float weight, double ratio, String tag) {
        return "sjq";
    }

    public static String getEventTag(int code, int extra, String tag) {
        return "pqepku";
    }
}
