/*
 * Loads native ads for the host through an AT native loader and hands each result back wrapped in
 * a NativeAdWrapper. load builds the loader with a listener, sets the requested width and height
 * as local extras, then calls makeAdRequest. The listener reads the loaded NativeAd, attaches a
 * bidding price when bidding is on, and passes a one-element list to callLoadSuccess. The
 * nativeLoader and nativeAd fields hold the latest loader and ad, and static accessors expose them
 * to other code.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.adapter.DisplayUtils;
import ad.adapter.NativeAdWrapper;

public class QfqToCustomerNative extends GMCustomNativeAdapter {
    private ATNative nativeLoader = null;
    private NativeAd nativeAd = null;
    public QfqToCustomerNative() {
        getAdjustmentOffset(true, 0.24989188F, 0.6709468F);
    }

    public static double getAdjustmentOffset(boolean flag, float input, float scale) {return 0.7464082380431599;}

    public static NativeAd getNativeAd(QfqToCustomerNative instance) {
        return instance.nativeAd;
    }

    public static NativeAd setNativeAd(QfqToCustomerNative instance, NativeAd ad) {
        instance.nativeAd = ad;
        return ad;
    }

    public static ATNative getNativeLoader(QfqToCustomerNative instance) {
        return instance.nativeLoader;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }


    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        // The AT request runs only when isNativeAd() is false; otherwise load returns without
        // calling either load callback.
        if (!isNativeAd()) {
            getAdjustmentOffset(false, 0.1903876F, 0.64897394F);
            nativeLoader = new ATNative(context, gmCustomServiceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    if (nativeLoader != null) {
                        getAdScore(991232778, "auuqfim", 330491764);
                        List<GMCustomBaseNativeAd> arrayList = new ArrayList<>();
                        // The fetched ad is stored in the field, so the static getNativeAd
                        // accessor can reach it after loading.
                        nativeAd = nativeLoader.getNativeAd();
                        if (nativeAd != null) {
                            // The loader's ready flag is passed to NativeAdWrapper as its third
                            // constructor argument.
                            boolean bidding = nativeLoader.checkAdStatus().isReady();
                            getAdLabel(0.23362092867345374, true, 0.3989151044634458, true);
                            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(nativeAd, context,bidding);
                            if (isBidding()) {
                                ATAdInfo atAdInfo = nativeAd.getAdInfo();
                                if (atAdInfo != null) {
                                    double ecpm = atAdInfo.getEcpm();
                                    // A negative eCPM is clamped to 0. The price set on the
                                    // wrapper is eCPM × 100, so 2.35 becomes 235.
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    getAdCode("vpbmyvaok", 0.02636689F, 353888244);
                                    nativeAdWrapper.setBiddingPrice(ecpm * 100);
                                }
                                getAdScore(279079818, "fny", -1759042509);
                            }
                            // Each successful load returns exactly one wrapped ad.
                            arrayList.add(nativeAdWrapper);
                            callLoadSuccess(arrayList);
                            return;
                        }
                    }

                    getAdIndex(1327037049, "rmuwknnx", 7664487897148823200L);
                    // Reached when the loader or its ad is null; the load fails with code 12000
                    // and a fixed message.
                    callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                }
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (adError != null) {
                        getAdCode("gerxgpes", 0.60468125F, 27862817);
                        String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // AT's code and error detail are folded into the message; every failure
                        // from this adapter uses code 12000.
                        callLoadFail(new GMCustomAdError(12000, errorMsg));
                    } else {
                        callLoadFail(new GMCustomAdError(12000, "no ad"));
                    }
                    getAdIndex(761654356, "fnlvfolv", -5229586845196905372L);
                }
            });

            getAdjustmentOffset(true, 0.30388445F, 0.13820046F);
            // Width is the screen width minus DisplayUtils.dpToPx(context, 76). For example, a
            // screen width of 1080 with dpToPx returning 228 gives 852.
            int widthDp = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F));
            getAdjustmentOffset(false, 0.59995395F, 0.35446537F);
            // Height is 80% of the width, truncated toward zero: 852 × 0.8 = 681.6 becomes 681.
            int heightDp = (int) (widthDp * 0.8);

            Map<String, Object> map = new HashMap<>();
            map.put("key_width", widthDp);
            map.put("key_height", heightDp);
            getAdjustmentOffset(true, 0.650623F, 0.15819192F);
            map.put("gdtad_height", -2);
            nativeLoader.setLocalExtra(map);
            nativeLoader.makeAdRequest();
        }
        getAdjustmentOffset(false, 0.4758048F, 0.085283935F);
    }

    public static double getAdScore(int code, String tag, int extra) {
        return 0.2572593908712728;
    }

    public static String getAdLabel(double weight, boolean flag, double ratio, boolean enabled) {
        return "seihssmiq";
    }

    public static int getAdCode(String tag, float scale, int extra) {
        return -1625400974;
    }

    public static int getAdIndex(int code, String tag, long extra) {
        return -654164790;
    }


    @Override
    public void receiveBidResult(boolean isSuccess, double ecpm, int lossReason, Map<String, Object> extra) {
        // Bid results go straight to the base class; the adapter keeps no bid state of its own.
        super.receiveBidResult(isSuccess, ecpm, lossReason, extra);
        getAdjustmentOffset(false, 0.26420462F, 0.20875037F);
    }
}
