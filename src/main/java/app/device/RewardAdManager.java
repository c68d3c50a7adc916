/*
 * Loads reward videos and full-screen videos through the TTAdNative client of the ad SDK. When no
 * listener is given, a loaded ad is cached under its ad id. getCachedAd3 or findFullScreenAd later
 * removes and returns it, so each cached ad is handed out once. With a listener, the ad goes
 * straight to the caller and is not cached. Both maps are guarded by this instance's lock, because
 * load callbacks can arrive on another thread.
 */
package app.device;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ads.AdSdkManager;
import app.ads.callback.FullScreenVideoListener;
import app.ads.callback.RewardVideoListener;

/**
 * 穿山甲激励视频/全屏视频预加载：按广告位缓存已拉取的广告，展示时取出。
 */
public class RewardAdManager {
    private static final RewardAdManager INSTANCE = new RewardAdManager();

    /**
     * Holds one ad per ad id, so a newer preload for the same id replaces the older one.
     */
    private final Map<String, TTRewardVideoAd> rewardAds = new HashMap<>();
    private final Map<String, TTFullScreenVideoAd> fullScreenAds = new HashMap<>();

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    /** 取出并移除缓存的激励视频 */
    public synchronized TTRewardVideoAd getCachedAd3(AdInfo2 adInfo) {
        // Removing makes this one-shot: a second call returns null until the ad is preloaded
        // again.
        return adInfo == null ? null : rewardAds.remove(adInfo.getAdId());
    }

    /** 取出并移除缓存的全屏视频 */
    public synchronized TTFullScreenVideoAd findFullScreenAd(AdInfo2 adInfo) {
        return adInfo == null ? null : fullScreenAds.remove(adInfo.getAdId());
    }

    /** 拉取激励视频：listener 为空时只放入缓存（预加载） */
    public void loadRewardAd(AdRequest request, final AdInfo2 adInfo, int type, final RewardVideoListener listener) {
        TTAdNative adNative = createAdNative();
        if (adNative == null || adInfo == null) {
            if (listener != null) {
                // The local error code is type*1000; for example, type 2 reports 2000.
                listener.onError(type * 1000, "ad sdk not ready");
            }
            return;
        }
        // Only the ad id goes into the slot.
        adNative.loadRewardVideoAd(new AdSlot.Builder().setCodeId(adInfo.getAdId()).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (listener != null) {
                    listener.onRewardVideoAdLoad(ad);
                } else {
                    // Locks on the manager instance, the same lock the synchronized getters use,
                    // so puts and removes never interleave.
                    synchronized (RewardAdManager.this) {
                        rewardAds.put(adInfo.getAdId(), ad);
                    }
                }
            }
        });
    }

    /** 拉取全屏视频：listener 为空时只放入缓存（预加载） */
    public void loadFullScreenAd(AdRequest request, final AdInfo2 adInfo, int type, final FullScreenVideoListener listener) {
        TTAdNative adNative = createAdNative();
        if (adNative == null || adInfo == null) {
            if (listener != null) {
                listener.onError(type * 1000, "ad sdk not ready");
            }
            return;
        }
        adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(adInfo.getAdId()).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ad);
                } else {
                    synchronized (RewardAdManager.this) {
                        fullScreenAds.put(adInfo.getAdId(), ad);
                    }
                }
            }
        });
    }

    private TTAdNative createAdNative() {
        TTAdManager manager = AdSdkManager.getInstance().getTtAdManager();
        // Returns null while the SDK manager has no TTAdManager, which the loaders report as "ad
        // sdk not ready".
        return manager == null ? null : manager.createAdNative(AdSdkManager.getInstance().getContext());
    }
}
