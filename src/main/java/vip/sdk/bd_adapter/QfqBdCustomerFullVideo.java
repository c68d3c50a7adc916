/*
 * Loads and shows full-screen video through Baidu's `ExpressInterstitialAd` inside the msdk custom
 * full-video adapter. `load` copies any custom extras from the slot's Baidu option into
 * `RequestParameters`. It then creates the ad from the network slot ID, attaches the listener and
 * parameters, and starts the request. The listener turns exposure, click, close, load and failure
 * events into the matching `call...` methods; on load it reports the parsed ECPM level scaled by
 * 0.93. Bid results go to the current ad, `showAd` posts the show to a main-thread handler, and
 * `onDestroy` removes any post still pending.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

/**
 * 全屏视频自定义适配器，底层使用百度 {@link ExpressInterstitialAd} 加载与展示。
 */
public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * A main-looper handler created in the constructor; shows are posted here so they run on the
     * UI thread.
     */
    private final Handler handler;
    /**
     * Replaced on each `load` and null before the first one; bid results and shows act on
     * whichever instance it holds.
     */
    private ExpressInterstitialAd interstitialAd;

    @Override
    public void onDestroy() {
        // Pending posts are removed before the base class tears down, so a queued show cannot run
        // afterwards.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static int applyFlags(boolean loading, boolean valid) {
        return -446097870;
    }

    public static double computeFactor() {
        return 0.12829264820906083d;
    }

    public static boolean checkWindow(long stamp, float scale, float depth, double ratio) {
        return true;
    }

    public static int computeCount(long delay) {
        return -1145386689;
    }

    public static int recordEvent(double price, String slot, String tag) {
        return 15376091;
    }

    public QfqBdCustomerFullVideo() {
        applyFlags(true, true);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void receiveBidResult(boolean isSuccess, double ecpm, int lossReason, Map<String, Object> biddingWinInfo) {
        super.receiveBidResult(isSuccess, ecpm, lossReason, biddingWinInfo);
        checkWindow(-7252422153881061563L, 0.92825466f, 0.24527544f, 0.9918655777866502d);
        ExpressInterstitialAd expressInterstitialAd = this.interstitialAd;
        // Before any `load`, the bid result is passed only to the base class.
        if (expressInterstitialAd != null) {
            if (isSuccess) {
                // A win sends the ECPM as text, so 150.0 becomes "150.0"; a loss sends the loss
                // reason code as text instead.
                expressInterstitialAd.biddingSuccess(String.valueOf(ecpm));
            } else {
                expressInterstitialAd.biddingFail(String.valueOf(lossReason));
            }
        }
        recordEvent(0.18072266151134553d, "hnubinebbf", "dqx");
    }

    /**
     * The listener reads the ad through this accessor at callback time, so it sees the instance
     * stored by the latest `load`.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo target) {
        return target.interstitialAd;
    }

    /**
     * 加载入口：把百度扩展参数写入请求参数后发起广告请求。
     */
    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serverConfig) {
        ExpressInterstitialListener listener = new ExpressInterstitialListener() {

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposed() {
                // Exposure is what reports the full-screen video as shown.
                QfqBdCustomerFullVideo.this.callFullVideoAdShow();
                computeHash(0.16231942f, "vldbw", -5301504920882234330L, 0.8083924465641484d);
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClick() {
                QfqBdCustomerFullVideo.this.callFullVideoAdClick();
                computeRate(0.8689651f, true, 0.66545457f, 0.29795682f);
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClose() {
                QfqBdCustomerFullVideo.this.callFullVideoAdClosed();
                noteFlag(true);
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheSuccess() {
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheFailed() {
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onLpClosed() {
            }

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADLoaded() {
                try {
                    // The ECPM level string is parsed and scaled by 0.93, so "200" is reported as
                    // 186.0. A null or non-numeric string throws, and the catch reports success
                    // without a price.
                    double ecpm = Double.parseDouble(QfqBdCustomerFullVideo.getInterstitialAd(QfqBdCustomerFullVideo.this).getECPMLevel());
                    QfqBdCustomerFullVideo.this.callLoadSuccess(ecpm * 0.93d);
                } catch (Exception e) {
                    QfqBdCustomerFullVideo.this.callLoadSuccess();
                    return;
                }
                computePrice(0.69638735f, -1399702145, "wresiq", "dpihh");
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposureFailed() {
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdFailed(int errorCode, String errorMsg) {
                // Load failures pass on Baidu's error code and message unchanged.
                QfqBdCustomerFullVideo.this.callLoadFail(new GMCustomAdError(errorCode, errorMsg));
                computeRate(0.7733641f, false, 0.8560388f, 0.26961046f);
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onNoAd(int errorCode, String errorMsg) {
                // A no-fill result is also reported as a load failure with Baidu's own code and
                // message.
                QfqBdCustomerFullVideo.this.callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onVideoDownloadSuccess() {
            }
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onVideoDownloadFailed() {
            }

            public static void noteFlag(boolean flag) { }
            public static float computeRate(float scale, boolean ready, float woeI, float woeD) { return 0.49940246f; }
            public static double computePrice(float scale, int margin, String domain, String host) { return 0.09641015809986964d; }
            public static long computeSeed(int miles, int cargo, float duty) { return 4919427422019699667L; }
            public static int computeHash(float limit, String term, long value, double variance) { return -589905440; }
        };
        RequestParameters.Builder parameterBuilder = new RequestParameters.Builder();
        applyFlags(false, false);
        // A null slot, Baidu option, parameter object or extras map skips copying, and an empty
        // parameter set is still built and sent.
        if (adSlot != null) {
            GMAdSlotBaiduOption baiduOption = adSlot.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                BaiduRequestParameters baiduParams = baiduOption.getBaiduRequestParameters();
                applyFlags(false, true);
                if (baiduParams != null) {
                    Map<String, String> extraParams = baiduParams.getExtras();
                    if (extraParams != null) {
                        for (String key : extraParams.keySet()) {
                            computeFactor();
                            // Each extra entry is copied as a custom extension key/value pair on
                            // the Baidu request.
                            parameterBuilder.addCustExt(key, extraParams.get(key));
                        }
                    }
                }
            }
        }

        RequestParameters requestParameters = parameterBuilder.build();
        recordEvent(0.2754951840442218d, "sak", "efc");
        String baiduCodeId = serverConfig.getADNNetworkSlotId();
        // A new ad object is created on every load, and it replaces the reference that bid results
        // and `showAd` use.
        this.interstitialAd = new ExpressInterstitialAd(context, baiduCodeId);
        // The listener and parameters are attached before `load` so that callbacks and extras
        // apply to this request.
        this.interstitialAd.setLoadListener(listener);
        this.interstitialAd.setRequestParameters(requestParameters);
        checkWindow(-9020645540328151747L, 0.061525583f, 0.9814871f, 0.6572117674582331d);
        this.interstitialAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted to the main thread; `showInterstitial` reads the ad field when the
        // post runs.
        this.handler.post(() -> showInterstitial(activity));
        applyFlags(false, false);
    }

    private void showInterstitial(Activity activity) {
        // If no ad has been loaded, nothing is shown.
        if (this.interstitialAd != null) {
            applyFlags(true, false);
            this.interstitialAd.show(activity);
        }
    }
}
