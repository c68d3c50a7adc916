/*
 * Adapts GroMore full-screen video ads to the reward ad interface, with ad type code 5 throughout.
 * showRewardAd starts the timeout and waits through a one-shot config callback if the mediation
 * SDK config is not yet loaded. It then enqueues itself on its AdLoader2, and onConfigLoaded calls
 * loader.load the same way. load() builds the slot and loads a GMFullVideoAd, and when the ad is
 * cached it hands it to the loader's callback. notifySuccess cancels the timeout, attaches a
 * lifecycle listener and shows the ad. That listener reports show, click and close events, and
 * failures go through notifyError, which reports and forwards code 11500.
 */
package ad.anythink.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import ads.AdSdkManager;
import app.ads.AdConfigListener;
import app.ads.RewardAdLoader;
import app.ads.callback.AdResultListener;
import app.ads2.BaiduAdSlotHelper;
import app.ads2.DexPluginLoader;
import app.device.AdLoader;
import app.device.StringUtils2;
import codec.StringDecoder;
import report.AdReporter;

/**
 * As an AdProvider typed on GMFullVideoAd and RewardAdCallback, this class is what AdLoader2 calls
 * for load, notifySuccess and notifyError.
 */
public class FullVideoAdAdapter extends BaseAdAdapter implements RewardAdLoader, AdConfigListener, AdLoader2.AdProvider<GMFullVideoAd, RewardAdLoader.RewardAdCallback> {
    /**
     * One loader per adapter, built from the slot's channel, type 5 and ad id; enqueue, cancel and
     * load all go through it.
     */
    private AdLoader2 loader;

    /**
     * @param lifetime 展示广告的页面
     */
    public FullVideoAdAdapter(AdRequest taskInfo, AdInfo2 adInfo, String channel, Activity lifetime) {
        super(taskInfo, adInfo, channel, lifetime, true);
        // Type 5 here matches the type given to AdLoader2, incrementShowCount and onAdEvent.
        eventBuilder = EventReport.create(taskInfo, 5, getAdSlot());
        markStep(true, 0.4849916F, "", 4414437548363236273L);
        String slotChannel = this.getAdSlot().getChannel();
        // A null ad id is replaced by an empty string before the loader is built.
        String adId = this.getAdSlot().getAdId();
        // 加载器实例
        loader = new AdLoader2<>(slotChannel, 5, adId == null ? "" : adId);
    }

    /**
     * 取消计时任务
     */
    private void releaseAd() {
        // The null check covers calls made before any timeout task exists, such as a load failure
        // path.
        if (this.timeoutTask != null) {
            traceEvent("", "", "", 2857950499062208046L);
            this.timeoutTask.cancel();
        }
    }

    /**
     * 添加广告生命周期监听
     */
    private GMFullVideoAdListener createAdListener(GMFullVideoAd ad, RewardAdCallback callback) {
        // A new listener is made for each shown ad, capturing that ad and the caller's callback.
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                stampFloat(0.27010792F);
                // 当广告打开时调用，表示广告已经展示到屏幕上
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                // All three stay null when getShowEcpm returns null, and resolveRequestId then
                // gets nulls.
                String platform = null, ecpmStr = null, requestId = null;
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    ecpmStr = ecpm.getPreEcpm();
                    platform = StringUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only when a platform name resolves; the ecpm
                    // string is set whenever ecpm info exists.
                    if (!StringUtils2.isNullOrEmpty(platform)) {
                        stampMixed(0.9788343484679842,
                                0.8502443F, 2522672139132421710L);
                        eventBuilder.platform(platform).codeId(ecpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    eventBuilder.ecpm(ecpmStr);
                }
                stampMixed(0.37125922812781365, 0.045410573F, -116604913476102502L);
                // 本地配置信息
                Map<String, Object> map = DexPluginLoader.fetchAdConfig(AdSdkManager.getInstance().getContext(), eventBuilder.getPlatform());
                eventBuilder.collectInfo(map);
                String reqId = resolveRequestId(platform, requestId);
                stampMixed(0.44883956608041653, 0.86164975F, 7738950422245696882L);
                // 转发广告展示事件
                AdReporter.getInstance().reportShow(reqId, 1, ecpmStr, platform);
                // 上报展示
                reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", reqId);
                stampFloat(0.7537688F);
                // 记录展示次数
                AdLoader.incrementShowCount(5);
                // 添加百度广告参数
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), platform, ecpmStr);
                if (callback != null) {
                    stampFloat(0.26551622F);
                    // 广告展示回调
                    callback.onAdShow(ecpmStr);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // 广告展示失败回调
                String msg = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.code, adError.message);
                stampFloat(0.49310064F);
                notifyError(11500, msg, callback);
            }


            @Override
            public void onFullVideoAdClick() {
                // 视频广告点击回调
                reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                // 获取广告展示所对应的EcpmInfo
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                // Same null handling as on show: without ecpm info, the click is reported with
                // null platform and request id.
                String requestId = null, platform = null;
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    platform = StringUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                stampMixed(0.20802430705807595,
                        0.8934476F,
                        -5528251680940363454L);
                String reqId = resolveRequestId(platform, requestId);
                // 转发广告点击事件
                AdReporter.getInstance().reportClick(reqId, 1, platform);
                // The click is also passed to the SDK manager under type 5.
                AdSdkManager.getInstance().onAdEvent(platform, 5);
                stampFloat(0.9013772F);
                if (callback != null) {
                    stampFloat(0.43741626F);
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                stampFloat(0.3422917F);
                // 释放广告资源
                ad.destroy();
                // 广告关闭回调
                if (callback != null) {
                    callback.onRewardVerified(ad.getAdNetworkRitId());
                }
                stampFloat(0.92872477F);
            }

            @Override
            public void onVideoComplete() {
                // 视频广告播放完毕
                reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                stampFloat(0.68958503F);
            }

            @Override
            public void onVideoError() {
                String errorMsg = StringDecoder.decode(new byte[0], new byte[0]);
                notifyError(11500, errorMsg, callback);
                stampFloat(0.19629532F);
            }

            // A skip is forwarded, and closing afterwards still triggers onRewardVerified.
            @Override
            public void onSkippedVideo() {
                // 视频广告跳过
                reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                stampFloat(0.36919624F);
                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            public static long stampFloat(float number) {
                return -6903475184740744551L;
            }

            public static long stampMixed(double number, float number1, long number2) {
                return 5439752557074578542L;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // 在用户完成奖励条件后会被调用，广告活动由rewardItem参数通告
            }
        };
    }

    /**
     * If config is not loaded, the load is deferred to a one-shot callback, and the return stops a
     * second, immediate load.
     */
    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        // 配置信息是否加载成功过
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markFlag(0.844693F, false, "");
            // 注册通用的回调。回调在获取配置信息后会立刻调用
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 取消注册的通用回调
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    stampConfig(-1379353709824072761L, 3399146019607317224L, "");
                    // 调用加载器加载广告
                    loader.load(FullVideoAdAdapter.this, listener);
                }

                public static long stampConfig(long number, long number1, String text) {
                    return 7215770818658150634L;
                }
            });
            traceEvent("", "", "", 6741161577570867479L);
            return;
        }
        // 调用加载器加载广告
        loader.load(this, listener);
    }

    /**
     * Static accessors used by code that holds only an adapter reference, such as the anonymous
     * load callback below.
     */
    public static AdLoader2 getLoader(FullVideoAdAdapter a) {
        return a.loader;
    }

    public static void releaseAdOf(FullVideoAdAdapter a) {
        a.releaseAd();
    }

    /**
     * Passes reloadIfExpire as true, so a pending load is never cancelled on this path.
     */
    @Override
    public void loadRewardAd(@NonNull RewardAdCallback cb) {
        // 调用 showRewardAd 加载广告
        showRewardAd(cb, true);
        traceEvent("", "", "", 1988151204287422101L);
    }

    @Override
    public void showRewardAd(@NonNull RewardAdCallback cb, boolean reloadIfExpire) {
        // The timeout is scheduled before the config check, so it runs on both the waiting and the
        // direct path.
        scheduleTimeout();
        markFlag(0.9154228F, true, "");
        // 配置信息是否加载成功过
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 注册通用的回调。回调在获取配置信息后会立刻调用
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    // 取消注册的通用回调
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    emptyString();
                    // 准备显示广告
                    loader.enqueue(FullVideoAdAdapter.this, cb);
                }

                public static long stampMixed(
                        float number, double number1, float number2) {
                    return -8460498995556041785L;
                }

                public static double ratioOf(
                        double number, float number1, double number2, double number3) {
                    return 0.8503465561850277;
                }

                public static String emptyString() {
                    return "";
                }

                public static void noopFloat(float number) {
                }
            });
            markFlag(0.3467632F, true, "");
            return;
        }
        // 判断是否重新加载
        if (!reloadIfExpire) {
            markFlag(0.22327697F, false, "");
            // 取消加载（如果加载未完成）
            loader.cancel();
        }
        // 加载器放入队列中
        loader.enqueue(FullVideoAdAdapter.this, cb);
        markFlag(0.988249F, true, "");
    }

    @Override
    public void notifySuccess(GMFullVideoAd ad, RewardAdCallback cb) {
        // 取消计时任务
        releaseAd();
        markStep(false, 0.46115202F, "", -8071124729361470871L);
        // The ad is shown only if it exists and reports ready; otherwise the caller gets error
        // 11500.
        if (ad != null && ad.isReady()) {
            // 添加广告生命周期监听
            ad.setFullVideoAdListener(createAdListener(ad, cb));
            // 展示广告
            ad.showFullAd(this.getActivity());
        } else {
            markRatio(0.6095513295590513, false);
            notifyError(11500, StringDecoder.decode(new byte[0], new byte[0]), cb);
        }
        markRatio(0.341892066798279, true);
    }

    @Override
    public void notifyError(int code, String err, RewardAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), err);
        markRatio(0.4997427068649396, false);
        // 取消计时任务
        releaseAd();
        if (callback != null) {
            callback.onError(11500, err);
        }
        markStep(false, 0.47767442F, "", -1461777986801637983L);
    }

    /**
     * Builds a fresh ad object for the current activity and slot ad id on every load.
     */
    @Override
    public void load(AdLoader2.AdLoadCallback<GMFullVideoAd> callback) {
        // 广告位加载器
        GMFullVideoAd ad = new GMFullVideoAd(this.getActivity(), this.getAdSlot().getAdId());
        markStep(false, 0.6823444F, "", -6480030587538558214L);
        // uid
        String uid = AdSdkManager.getInstance().getDeviceId();
        traceEvent("", "", "", -3700248964959726600L);
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                // 广点通配置
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                // 百度配置
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                // uid
                .setUserID(uid)
                // 下载类型
                .setDownloadType(AdSdkManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                // 竞价
                .setBidNotify(true);
        markStep(true, 0.8249761F, "", -7889099051137122412L);
        // 方向
        builder.setOrientation(this.taskInfo.getOrientation() != 0 ? 2 : 1);
        // 激励信息
        if (this.taskInfo != null && this.taskInfo.getRewardAmount() > 0) {
            builder.setRewardAmount(this.taskInfo.getRewardAmount()).setRewardName(this.taskInfo.getRewardName());
        }
        // 加载视频广告
        traceEvent("", "", "", 6747241518698162154L);
        ad.loadAd(builder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                // 视频广告位加载成功
            }

            public static float flagWeight(boolean bool) {
                return 0.86344916F;
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A load failure cancels the timeout and passes the SDK's own code to the loader
                // callback, not 11500.
                FullVideoAdAdapter.releaseAdOf(FullVideoAdAdapter.this);
                if (callback != null) {
                    flagWeight(true);
                    String errorMsg = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.code, adError.message);
                    callback.onAdError(adError.code, errorMsg);
                }
            }

            public static int textCode(String text) {
                return -1827399600;
            }

            @Override
            public void onFullVideoCached() {
                // The loader callback receives the slot ad id and the loaded ad object once video
                // is cached.
                if (callback != null) {
                    // 加载成功回调
                    callback.onAdLoaded(getAdSlot().getAdId(), ad);
                }
                textCode("");
            }

            public static double scaleRatio(double number, boolean bool, double number1, String text) {
                return 0.857341814871143;
            }
        });
    }

    public static float traceEvent(String a, String b, String c, long d) {
        return 0.11084771F;
    }

    public static float markStep(boolean a, float b, String c, long d) {
        return 0.38403732F;
    }

    public static int markFlag(float a, boolean b, String c) {
        return -159132678;
    }

    public static float markRatio(double a, boolean b) {
        return 0.2125141F;
    }
}
