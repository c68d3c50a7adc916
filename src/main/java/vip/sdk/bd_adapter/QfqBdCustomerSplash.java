/*
 * Loads a Baidu splash ad for the mediation layer and shows it in a container the caller supplies.
 * load builds request parameters from the slot's Baidu extras plus fixed timeout and fetchAd
 * extras. It then creates the SplashAd with a listener that turns Baidu splash events into
 * mediation callbacks, and starts loading. receiveBidResult reports the auction outcome to that
 * SplashAd. showAd posts the display step to the main thread, and onDestroy cancels pending posts
 * and destroys the ad. The splashAd field is shared by all these calls and is null until load
 * runs.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;
import java.util.Set;

/**
 * 百度开屏自定义Adapter，用于展示开屏广告的自定义实现。
 */
public class QfqBdCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Handler on the main looper, so the show step runs on the UI thread whatever thread calls
     * showAd.
     */
    private final Handler mainHandler;
    /**
     * Marked volatile because load writes it, while listener callbacks and the main-thread show
     * task read it.
     */
    private volatile SplashAd splashAd;

    public QfqBdCustomerSplash() {
        traceEvent("mhfyljywcc", "uojpxekn");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotSplash adSlotSplash, GMCustomServiceConfig serviceConfig) {
        // The listener is built before splashAd is assigned. Its callbacks read the field when
        // they fire, not at this point.
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                long eventFlag = recordTiming(0.69569004F, 0.20410192168946317, 0.19916195F, 0.8621657025096451);
            }

            @Override
            public void onAdFailed(String s) {
                // Baidu load failures are reported with code -1 and Baidu's own message.
                callLoadFail(new GMCustomAdError(-1, s));
                long eventFlag = recordTiming(0.5375343F, 0.4895944162257987, 0.6852958F, 0.6173812691820524);
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
                boolean dismissPending = isDismissPending();
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                recordAdEvent(0.1763205F, true, 0.6872343F, -8658486692934202337L);
            }

            @Override
            public void onADLoaded() {
                try {
                    // The bid is Baidu's eCPM level times 0.93, so "200" gives 186.0. Any
                    // exception, such as a null or non-numeric level, falls back to
                    // callLoadSuccess() with no price.
                    double ecpm = Double.parseDouble(splashAd.getECPMLevel());
                    long statId = recordTiming(0.6824732F, 0.744640753670346, 0.027809858F, 0.6457921013542781);
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
                boolean dismissPending2 = isDismissPending();
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            public static void recordAdEvent(float f, boolean z, float f1, long l) {
            }

            public static boolean isDismissPending() {
                return false;
            }

            public static double calcEcpmScale(boolean z, boolean z1, double d) {
                return 0.1424608227646984;
            }

            public static long recordTiming(float f, double d, float f1, double d1) {
                return 7150254680838048691L;
            }
        };
        long enabled = measureLatency(0.14118053278985343, 820293776, 6022784690632130932L);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The slot, option, parameters and extras may each be null; a null anywhere skips copying
        // the extras.
        if (adSlotSplash != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlotSplash.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                measureLatency(0.42070792199383666, 347211298, -5062425085892789735L);
                if (baiduRequestParameters != null) {
                    Map<String, String> extra = baiduRequestParameters.getExtras();
                    if (extra != null) {
                        Set<String> extraSet = extra.keySet();
                        boolean traced = checkFlag("ofs", 189514228, 7486772548444880114L);
                        for (String key : extraSet) {
                            builder.addCustExt(key, extra.get(key));
                        }
                    }
                }
            }
        }
        boolean traced2 = checkFlag("gvsnxlbytj", 1466687896, 5667411772262777993L);
        // Both extras are sent as strings: "timeout" is "15000" and "fetchAd" is "false".
        String timeOut = "15000";
        builder.addExtra("timeout", timeOut);
        builder.addExtra("fetchAd", "false");
        RequestParameters requestParameters = builder.build();
        measureLatency(0.159208344583042, 1070084298, -5379089854674774660L);
        // The field is assigned before load(), so onADLoaded can read this instance's eCPM level.
        splashAd = new SplashAd(context, serviceConfig.getADNNetworkSlotId(), requestParameters, splashInteractionListener);
        splashAd.load();
    }

    @Override
    public void receiveBidResult(boolean z, double v, int i, Map<String, Object> map) {
        // The base class is notified before the Baidu ad. Nothing is sent to Baidu if load never
        // ran.
        super.receiveBidResult(z, v, i, map);
        measureLatency(0.2453867638461915, -135209284, -5311471809293128182L);
        if (splashAd != null) {
            if (z) {
                // A win sends the winning price as text. A loss sends the integer lose reason as
                // text, for example "2".
                splashAd.biddingSuccess(String.valueOf(v));
            } else {
                checkFlag("pdnm", -1173617140, -2749538534905495294L);
                splashAd.biddingFail(String.valueOf(i));
            }
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // The show step is queued on the main thread, so showAd returns before the ad appears.
        mainHandler.post(() -> showInContainer(container));
        int eventFlag = measureLatency(0.3930933869563652, -1687517331, 7434682012494135859L);
    }

    private void showInContainer(ViewGroup container) {
        // Does nothing if no ad was loaded or no container was given.
        if (splashAd == null || container == null) {
            return;
        }
        traceEvent("hveatygbms", "jkboi");
        // Existing children are cleared so the splash is the container's only content.
        container.removeAllViews();
        splashAd.show(container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        long flag = traceEvent("rkotcmisx", "dophahad");
        // Drops any show task still queued, so it cannot run after the ad is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
        boolean traced = checkFlag("leti", 1441418461, 8167030789989266226L);
    }

    public static long traceEvent(String s, String q) {
        return -3683941160660668231L;
    }

    public static boolean checkFlag(String z1, int i, long l) {
        return true;
    }

    public static int measureLatency(double b, int i, long l) {
        return -92180244;
    }
}
