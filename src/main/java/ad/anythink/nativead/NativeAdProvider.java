/*
 * Loads one native express ad through the mediation SDK and shows it in a caller-supplied
 * container. Show and load requests wait for the SDK configuration, then go to the shared
 * AdLoader2, with this provider passed as its AdProvider: load fetches the ad, notifySuccess binds
 * listeners and renders it, and notifyError reports failures. Render success puts the express view
 * into the container field, which showExpressAd sets and which the render and dislike callbacks
 * read later. Show and click callbacks add eCPM and platform data to the inherited eventBuilder
 * and report it through AdReporter.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import ads.AdSdkManager;
import app.ads.AdConfigListener;
import app.ads.ExpressAdLoader;
import app.ads.callback.AdResultListener;
import app.ads2.BaiduAdSlotHelper;
import app.device.DisplayUtils;
import app.device.StringUtils2;
import codec.StringDecoder;
import report.AdReporter;

/**
 * 穿山甲信息流广告提供者
 */
public class NativeAdProvider extends BaseAdAdapter implements ExpressAdLoader,
        AdConfigListener, AdLoader2.AdProvider<GMNativeAd, ExpressAdLoader.ExpressAdCallback> {

    /**
     * Set on each showExpressAd call and read only later, in the render and dislike callbacks, so
     * it always holds the container from the most recent request.
     */
    private ViewGroup container;
    /**
     * Built once per provider and keyed by channel and ad id. The show path uses enqueue and the
     * config path uses load.
     */
    private AdLoader2 loader;

    public NativeAdProvider(AdRequest request, AdInfo2 task, Activity activity) {
        super(request, task, activity, false);
        // Created before any callback can use it; onAdShow later adds platform, code id and ecpm
        // to it.
        eventBuilder = EventReport.create(request, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the loader always gets a non-null key.
        this.loader = new AdLoader2<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void loadExpressAd(ViewGroup container, @NonNull ExpressAdCallback callback) {
        // Loading is showing with cache set to true, so the loader's earlier work is not
        // cancelled.
        showExpressAd(container, callback, true);
    }

    @Override
    public void showExpressAd(ViewGroup container, @NonNull ExpressAdCallback callback, boolean cache) {
        // Stored before the config check, so a show that runs later from the config callback still
        // renders into this container.
        this.container = container;
        // 配置是否加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // This is a one-shot callback: it unregisters itself before enqueuing. On this path
            // cancel is never called, whatever the cache flag is.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(NativeAdProvider.this, callback);
                }
            });
        } else {
            if (!cache) {
                // With cache false, the loader's pending work is cancelled before the new request
                // is enqueued.
                loader.cancel();
            }
            loader.enqueue(this, callback);
        }
    }

    @Override
    public void load(AdLoader2.AdLoadCallback<GMNativeAd> callback) {
        // No ad object is built without an activity. The callback gets error 11000 and no request
        // is made.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The slot asks for a single ad with bid notify on. The width is the task's pixel width
        // converted to dp, and a height of 0 is passed. The download type is 1 when the config's
        // pop-confirm value is non-zero (for example 2 gives 1) and 0 otherwise.
        GMUnifiedNativeAd gmAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // 百度自定义参数
        GMAdSlotNative.Builder gmAdSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                // 像素单位转dp单位
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.taskInfo.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true);
        gmAd.loadAd(gmAdSlot.build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used. An empty list is treated as a failure with the same
                // code 11000.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK code and message are formatted into the error text, but every SDK
                // failure reaches the callback as code 11000.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.code, error.message);
                if (callback != null) {
                    callback.onAdError(11000, errorMessage);
                }
            }
        });
    }

    @Override
    public void notifySuccess(GMNativeAd ad, ExpressAdCallback callback) {
        // Listeners are bound before render() so that the render result reaches onRenderSuccess or
        // onRenderFail.
        bindListener(ad, callback);
        ad.render();
    }

    /**
     * 注册交互回调和监听
     */
    private void bindListener(GMNativeAd ad, ExpressAdCallback callback) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onAdShow() {
                // When the eCPM info is null, platform, price and requestId all stay null. The
                // builder gets platform, code id and ext value only when a platform resolves to a
                // non-empty value, but it gets ecpm whenever the info exists.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null, price = null, requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    price = ecpmInfo.getPreEcpm();
                    platform = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isNullOrEmpty(platform)) {
                        eventBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    eventBuilder.ecpm(price);
                }

                // 上报数据
                requestId = resolveRequestId(platform, requestId);
                // The request id is resolved first, then the show is reported with type 5.
                // Afterwards the platform and price are cached through BaiduAdSlotHelper under the
                // event type, and the caller is notified last.
                AdReporter.getInstance().reportShow(requestId, 5, price, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // 百度cpm
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platform, price);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClick() {
                // This reads the same eCPM info as a show but takes no price. The resolved
                // platform is also passed to AdSdkManager.onAdEvent with 0.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null, requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                // 上报数据
                requestId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportClick(requestId, 5, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 用户点击
                AdSdkManager.getInstance().onAdEvent(platform, 0);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // 渲染成功后把广告视图放入容器
                if (ad != null && ad.getExpressView() != null) {
                    // Existing children are cleared first so that the container holds only this
                    // ad's view. Nothing changes if the ad has no express view.
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View adView, String msg, int code) {
                // A render failure goes through notifyError, so it is both reported and passed to
                // onError as code 11000.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                notifyError(11000, errorMessage, callback);
            }
        });
        // 注册dislike
        if (ad.hasDislike()) {
            // Dislike is registered only when the ad supports it and an activity is still
            // available. Choosing a reason clears the container, and the other dislike callbacks
            // do nothing.
            final Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }
    }

    @Override
    public void notifyError(int code, String msg, ExpressAdCallback callback) {
        // The error message is reported as an action before the code and message are forwarded to
        // the callback.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null)
            callback.onError(code, msg);
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener callback) {
        // This waits for the configuration in the same way as showExpressAd, but it calls
        // loader.load with an AdResultListener instead of enqueuing.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(NativeAdProvider.this, callback);
                }
            });
        } else {
            loader.load(this, callback);
        }
    }

    @Override
    public void destroyExpressAd() {
        // Do Nothing !!!
    }

}
