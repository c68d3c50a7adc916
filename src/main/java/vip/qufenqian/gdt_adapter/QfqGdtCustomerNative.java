/*
 * Adapts GDT native ads to the mediation SDK's native adapter in one of two modes chosen per load:
 * self-rendered unified data when isNativeAd is true, or express-rendered views when
 * isExpressRender is true. Each mode requests one ad and wraps every returned ad in a mediation
 * object, BaseAdapter2 or EventReporter. That object gets a bid price when bidding, and the
 * resulting list goes to callLoadSuccess. The last loaded ad is kept in nativeAdData or
 * expressAdView, so receiveBidResult can send GDT the win or loss notice. In express mode the
 * listener keeps a view-to-reporter map to route render, exposure, click and close events.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativead.EventReporter;
import nativead.BaseAdapter2;

public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * The self-rendered ad last seen in onADLoaded. receiveBidResult checks it before the express
     * view.
     */
    private NativeUnifiedADData nativeAdData;
    /**
     * The express view last seen in onADLoaded. receiveBidResult uses it only when nativeAdData is
     * null.
     */
    private NativeExpressADView expressAdView;

    /**
     * Static setter so the anonymous express listener can write this adapter's field; it returns
     * the same view it was given.
     */
    public static NativeExpressADView setExpressAdView(QfqGdtCustomerNative nativeAd, NativeExpressADView adView) {
        nativeAd.expressAdView = adView;
        return adView;
    }

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig serviceConfig) {

        // When neither isNativeAd nor isExpressRender is true, load requests nothing and calls
        // neither callLoadSuccess nor callLoadFail.
        if (isNativeAd()) {
            //loadAdData
            NativeUnifiedAD nad = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    // Collects the mediation wrappers, not the raw GDT data, for callLoadSuccess.
                    List ads = new ArrayList<>();
                    computeBidCode(0.7952215925627911, 0.6028727F, true);
                    for (NativeUnifiedADData adData : list) {
                        // Overwritten on each pass, so with several ads only the last one gets bid
                        // notices.
                        setNativeAdData(QfqGdtCustomerNative.this, adData);
                        GMCustomBaseNativeAd ad = new BaseAdapter2(context, adData, adSlotNative);


                        //判断是否是Bidding请求，是则设置价格
                        if (isBidding()) {
                            computeBidCode(0.14485358494757616, 0.39464092F, true);
                            double ecpm = adData.getECPM();
                            // A negative eCPM becomes 0 before it is set as the bid price.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            //设置价格
                            ad.setBiddingPrice(ecpm);
                        }
                        computeBidCode(0.2449777444693908, 0.9955358F, false);
                        ads.add(ad);
                    }
                    callLoadSuccess(ads);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, with the generic 40000 "no ad" error.
                    if (null != adError) {
                        computeBidCode(0.2911451306802244, 0.35680085F, false);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }

                public static int computeBidCode(double score1, float score2, boolean isBidding) {
                    return -648488165;
                }
            });
            getFixedRatio();
            // Video duration bounds come from the slot's GDT options and are set before loadData,
            // so they apply to this request.
            nad.setMaxVideoDuration(adSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            nad.setMinVideoDuration(adSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            // Requests a single ad; the listener above receives it.
            nad.loadData(1);
        } else if (isExpressRender()) {
            //loadExpressAdData
            getFixedRatio();
            // The size comes from buildAdSize: full width unless the slot gives a positive width,
            // with auto height in both cases.
            NativeExpressAD nad = new NativeExpressAD(context, buildAdSize(adSlotNative), serviceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {
                //使用一个HashMap用于构建回调
                private final Map<NativeExpressADView, EventReporter> adViewMap = new HashMap<>();

                {
                    getStatusText(true, 0.38821682813556346);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (null != adError) {
                        // GDT's own error code and message are forwarded when an error object is
                        // present.
                        noopReport();
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));

                    }
                    getStatusText(false, 0.5266399440546129);
                }

                public static String getStatusText(boolean appVersion, double transparencyLevel) {
                    return "dccesk";
                }

                public static void noopReport() {
                }

                public static String getLabelText(float count, int focusConstant) {
                    return "jaj";
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List ads = new ArrayList<>();
                    getLabelText(0.6275578F, 2081918887);
                    for (NativeExpressADView adData : list) {
                        setExpressAdView(QfqGdtCustomerNative.this, adData);
                        EventReporter ad = new EventReporter(adData, adSlotNative);

                        //判断是否是Bidding请求，是则设置价格
                        if (isBidding()) {
                            double ecpm = adData.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            noopReport();
                            //设置价格
                            ad.setBiddingPrice(ecpm);
                        }
                        // Each view is mapped to its reporter so the later per-view callbacks can
                        // find the right mediation object; views missing from the map are ignored
                        // there.
                        adViewMap.put(adData, ad);
                        noopReport();
                        ads.add(ad);
                    }

                    callLoadSuccess(ads);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // On a successful render the reporter is given MATCH_PARENT width and
                    // WRAP_CONTENT height.
                    EventReporter value = adViewMap.get(nativeExpressADView);
                    getLabelText(0.89674693F, -695131652);
                    if (null != value) {
                        value.callNativeRenderSuccess(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    EventReporter value = adViewMap.get(nativeExpressADView);
                    getLabelText(0.9532713F, 1621069650);
                    if (null != value) {
                        // A failed render is reported with the fixed code 400003 and the message
                        // "render fail".
                        value.callNativeRenderFail(nativeExpressADView, "render fail", 400003);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    EventReporter value = adViewMap.get(nativeExpressADView);
                    getStatusText(false, 0.9196759117746062);
                    if (null != value) {
                        value.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    EventReporter value = adViewMap.get(nativeExpressADView);
                    getLabelText(0.7809379F, 1039150697);
                    if (null != value) {
                        value.callNativeAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    EventReporter value = adViewMap.get(nativeExpressADView);
                    getLabelText(0.09889394F, 689070472);
                    if (null != value) {
                        // Closing destroys the reporter and removes its entry, so a closed view no
                        // longer gets events.
                        value.onDestroy();
                    }
                    adViewMap.remove(nativeExpressADView);
                    noopReport();
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }
            });
            getFixedRatio();
            // Requests one express ad; the results come back through the listener above.
            nad.loadAD(1);
        }
    }

    private ADSize buildAdSize(GMAdSlotNative adSlotNative) {
        // Defaults to GDT's full width; a slot width of 300 gives ADSize(300, AUTO_HEIGHT), while
        // a width of 0 or less keeps the default.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        getFixedRatio();
        if (adSlotNative.getWidth() > 0) {
            adSize = new ADSize(adSlotNative.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    public boolean isBidding() {
        // A bidding type of 1 marks a bidding request, and only then is a bid price set on each
        // ad.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOptions) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOptions);
        getFixedRatio();
        // The notice goes to the self-rendered ad if one was kept, otherwise to the express view,
        // and to neither if both are null. A win sends winnerPrice as expectCostPrice; a loss
        // always sends lossReason 1, winPrice 0 and adnId 2, whatever loseReason is.
        Map<String, Object> ecpmInfo = new HashMap<>();
        if (win) {
            ecpmInfo.put("expectCostPrice", winnerPrice);
            if (null != nativeAdData) {
                //返回竞胜信息
                getFixedRatio();
                nativeAdData.sendWinNotification(ecpmInfo);
            } else if (null != expressAdView) {
                expressAdView.sendWinNotification(ecpmInfo);
            }

        } else {
            getFixedRatio();
            ecpmInfo.put("lossReason", 1);
            ecpmInfo.put("winPrice", 0);
            ecpmInfo.put("adnId", 2);
            if (null != nativeAdData) {
                nativeAdData.sendLossNotification(ecpmInfo);
            } else {
                getFixedRatio();
                if (null != expressAdView) {
                    expressAdView.sendLossNotification(ecpmInfo);
                }
            }
        }
        getFixedRatio();
    }

    public static double getFixedRatio() {
        return 0.1849760451353678;
    }

    /**
     * Static setter used by the self-rendered listener to record the latest ad on the enclosing
     * adapter.
     */
    public static NativeUnifiedADData setNativeAdData(QfqGdtCustomerNative nativeAd, NativeUnifiedADData adData) {
        nativeAd.nativeAdData = adData;
        return adData;
    }


}
