/*
 * Loads Baidu native ads for the mediation layer and returns them as custom native ads. load
 * builds Baidu request parameters from the screen width and the slot's Baidu extras. It then uses
 * isNativeAd() to choose between feed ads, wrapped in BdNativeAdAdapter, and express ads, wrapped
 * in QfqBdCustomerExpress. Each load callback ends in callLoadSuccess with the wrapped list or in
 * callLoadFail with code 12000. The raw Baidu responses are kept in two fields, so a later
 * receiveBidResult can pass the auction outcome on to every returned ad.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bd.adapter.BdNativeAdAdapter;
import bd.adapter.DisplayUtils;

/**
 * 百度原生自定义Adapter，用于展示原生广告的自定义实现。
 */
public class QfqBdCustomerNative extends GMCustomNativeAdapter {

    /**
     * Express responses from the last express load. This stays null until that branch gets a list,
     * and receiveBidResult reads it to report the auction outcome.
     */
    private List<ExpressResponse> expressResponses;
    /**
     * Feed responses from the last feed load. This stays null until that branch gets a list, and
     * receiveBidResult reads it alongside the express list.
     */
    private List<NativeResponse> nativeResponses;
    /**
     * Error code for every load failure this adapter reports, whatever code Baidu gave.
     */
    private static final int LOAD_FAIL_CODE = 12000;

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig serviceConfig) {
        // The requested width is the screen width minus 76dp converted to pixels. For example, if
        // 76dp converts to 228px, a 1080px screen requests 852px.
        int screenWidth = DisplayUtils.getScreenWidth(context);
        screenWidth -= DisplayUtils.dpToPx(context, 76.0F);
        reportSampleValues(0.15535921F, 0.73825634F, false, -1932330816);

        // Both load paths use this manager, bound to the Baidu slot id from the service config.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(
                context,
                serviceConfig.getADNNetworkSlotId()
        );

        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(1);
        boolean enabled = traceStep(0.11513252011127306, "mbixaxqj");
        builder = builder.setWidth(screenWidth);
        // The slot, its Baidu option, the request parameters and the extras map may each be null.
        // A null at any level skips copying, so the request carries only the confirm policy and
        // the width.
        if (adSlotNative != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlotNative.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                isLoggingEnabled();
                if (baiduRequestParameters != null) {
                    Map<String, String> extra = baiduRequestParameters.getExtras();
                    if (extra != null) {
                        Set<String> extraSet = extra.keySet();
                        boolean traced = traceStep(0.7583837801525032, "mdomt");
                        for (String key : extraSet) {
                            // Each mediation extra becomes a Baidu custom extension with the same
                            // key and value.
                            builder.addCustExt(key, extra.get(key));
                        }
                    }
                }
            }
        }

        RequestParameters requestParameters = builder.build();
        isLoggingEnabled();
        // The base class's isNativeAd() picks the self-rendered feed path or the express path.
        // Both report through the same callLoadSuccess/callLoadFail pair.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list falls through to the failure below. An empty list does too,
                    // because the wrapped list it produces is empty.
                    if (list != null) {
                        recordFeedEvent(0.5922192085261184, -438316059, 0.06466331411885184, "ohvpfissf");
                        // Kept so receiveBidResult can later report win or loss for these exact
                        // responses.
                        nativeResponses = list;
                        List<GMCustomBaseNativeAd> gmCustomNativeAdList = new ArrayList<>();
                        for (NativeResponse nativeResponse : list) {
                            GMCustomBaseNativeAd baseNativeAd = new BdNativeAdAdapter(nativeResponse);
                            recordFeedEvent(0.6977371059528097, 659930830, 0.6329940946234859, "sggsojv");
                            // The bid given to mediation is Baidu's eCPM level scaled to 93%, so
                            // "100" becomes 93.0. A null or non-numeric level leaves the price
                            // unset.
                            try {
                                baseNativeAd.setBiddingPrice(Double.parseDouble(nativeResponse.getECPMLevel()) * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // No usable eCPM level, so no bidding price is set.
                            }
                            gmCustomNativeAdList.add(baseNativeAd);
                        }
                        recordFeedEvent(0.4571278011248068, -1818190830, 0.7984228398546457, "lxrdryk");
                        // Success returns early; every other path reaches the single failure call
                        // below.
                        if (!gmCustomNativeAdList.isEmpty()) {
                            callLoadSuccess(gmCustomNativeAdList);
                            return;
                        }
                    }
                    recordFeedEvent(0.09846357076005907, -1014317795, 0.7553159122842694, "qhxarlfx");
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, "没广告返回"));
                }

                @Override
                public void onNoAd(int i, String s) {
                    // Baidu's code and message are dropped. Mediation sees only 12000 and a fixed
                    // no-ad message.
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, "没广告返回"));
                }

                @Override
                public void onNativeFail(int i, String s) {
                    // Baidu's message is kept as "errMsg:<message>", but its code is replaced by
                    // 12000.
                    String errMsg = String.format("errMsg:%s", s);
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, errMsg));
                    recordFeedEvent(0.069159163997493, 63804108, 0.6571312685078604, "nklhrajoju");
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    // A failed video download is also reported as a load failure with the same
                    // code.
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    recordFeedEvent(0.931421293275061, 1325235787, 0.4003594170945711, "xjb");
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, errMsg));
                }

                @Override
                public void onLpClosed() {

                }

                public static float recordFeedEvent(double d, int i, double d1, String s) {
                    return 0.18067789F;
                }
            });
        } else {
            boolean enabled2 = checkSlotEnabled(0.54744893F, 0.5572460669158604);
            // Same structure as the feed branch, but the responses are ExpressResponse and are
            // wrapped in QfqBdCustomerExpress.
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        recordExpressEvent(0.7146118652503034, false, 4471380015334772059L);
                        // Stored for receiveBidResult, like nativeResponses in the feed branch.
                        expressResponses = list;
                        List<GMCustomBaseNativeAd> gmCustomBaseNativeAds = new ArrayList<>();
                        for (ExpressResponse expressResponse : list) {
                            GMCustomBaseNativeAd baseNativeAd = new QfqBdCustomerExpress(expressResponse);
                            // Same 93% scaling and handling of unusable levels as the feed branch.
                            try {
                                baseNativeAd.setBiddingPrice(Double.parseDouble(expressResponse.getECPMLevel()) * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // No usable eCPM level, so no bidding price is set.
                            }
                            int eventFlag = recordExpressEvent(0.10914980834528665, false, -3679623509207491492L);
                            gmCustomBaseNativeAds.add(baseNativeAd);
                        }
                        // An empty list, or none at all, falls through to the fixed no-ad failure
                        // below.
                        if (!gmCustomBaseNativeAds.isEmpty()) {
                            callLoadSuccess(gmCustomBaseNativeAds);
                            return;
                        }
                    }
                    recordExpressEvent(0.5781338326997774, false, -6699185386501803829L);
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, "没广告返回"));
                }

                @Override
                public void onNoAd(int i, String s) {
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, "没广告返回"));
                }

                @Override
                public void onNativeFail(int i, String s) {
                    // As in the feed branch, only Baidu's message survives; the code becomes
                    // 12000.
                    String errMsg = String.format("errMsg:%s", s);
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, errMsg));
                    recordExpressEvent(0.4409844554047234, true, 9009273083346981625L);
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    recordExpressEvent(0.5432414016571057, false, -3430029280857159302L);
                    callLoadFail(new GMCustomAdError(LOAD_FAIL_CODE, errMsg));
                }

                @Override
                public void onLpClosed() {

                }

                public static int expressEventWeight(float f, int i) {
                    return -730177547;
                }

                public static int recordExpressEvent(double d, boolean z, long l) {
                    return -384937088;
                }
            });
        }
        traceStep(0.7435665578007044, "egkbrryva");
    }

    /**
     * Receives the mediation auction outcome and forwards it to every stored Baidu response. A win
     * sends the winning price as text, so 93.0 becomes "93.0". A loss sends the lose-reason code
     * as text, so 2 becomes "2". A list whose branch never loaded is null and is skipped.
     */
    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class is notified first, before each Baidu response is told.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        traceStep(0.4666372548391814, "qcafh");
        if (nativeResponses != null) {
            for (NativeResponse n : nativeResponses) {
                if (isWin) {
                    n.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    isLoggingEnabled();
                    n.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        checkSlotEnabled(0.5988309F, 0.794700517367716);
        if (expressResponses != null) {
            for (ExpressResponse p : expressResponses) {
                if (isWin) {
                    p.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    p.biddingFail(String.valueOf(loseReason));
                }
                boolean enabled = checkSlotEnabled(0.70221573F, 0.05700569395110855);
            }
        }
    }

    public static float getDefaultScale() {
        return 0.56394225F;
    }

    public static void reportSampleValues(float x, float v, boolean z, int i) {
    }

    public static boolean traceStep(double v, String s) {
        return false;
    }

    public static boolean checkSlotEnabled(float v2, double v3) {
        return true;
    }

    public static boolean isLoggingEnabled() {
        return true;
    }
}
