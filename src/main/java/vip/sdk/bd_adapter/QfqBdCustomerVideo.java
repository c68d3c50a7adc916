/*
 * Loads a Baidu rewarded video for the mediation layer and relays its playback and reward events.
 * load wires a RewardVideoAd to a listener that maps each Baidu event to the matching mediation
 * callback. It copies the slot's Baidu extras and user id into the request and then starts
 * loading. receiveBidResult passes the auction outcome to that ad. showAd plays the video on the
 * main thread, but only once Baidu reports it ready. The rewardVideoAd field is shared by these
 * calls and is null until load runs.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Handler on the main looper; showAd posts the play step through it.
     */
    private final Handler mainHandler;
    /**
     * Created in load before the request starts. onAdLoaded, receiveBidResult and the show task
     * all read it.
     */
    private RewardVideoAd rewardVideoAd;

    public QfqBdCustomerVideo() {
        boolean enabled = isReportEnabled(83717212);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig serviceConfig) {
        // Final copy so the reward item built in onRewardVerify can read the slot's reward name
        // and amount when mediation asks.
        final GMAdSlotRewardVideo slot = gmAdSlotRewardVideo;

        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardedAdShow();
            }

            @Override
            public void onAdClick() {
                callRewardClick();
                getEventWeight("jcnmwdn");
            }

            @Override
            public void onAdClose(float v) {
                callRewardedAdClosed();
                boolean logged = recordVideoEvent(5413767606973116672L, 0.4930160427907794, "btmfdslpw");
            }

            @Override
            public void onAdFailed(String s) {
                // Baidu load failures are reported with code -1 and Baidu's own message.
                callLoadFail(new GMCustomAdError(-1, s));
                boolean logged = recordVideoEvent(-6855980693869529588L, 0.1868466124058028, "brfnsvqui");
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
                getEventWeight("olwiye");
            }

            @Override
            public void onAdSkip(float v) {
                callRewardSkippedVideo();
                recordVideoEvent(5759724859545473114L, 0.2598853209160822, "gdlvngeyx");
            }

            @Override
            public void onAdLoaded() {
                try {
                    // The bid is Baidu's eCPM level times 0.93, so "50" gives 46.5. A null or
                    // non-numeric level throws, and the ad is reported loaded with no price.
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    recordVideoEvent(-1628026631482637977L, 0.6474477822322321, "dpbgc");
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
                getEventWeight("lrbi");
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onRewardVerify(boolean b) {
                // The reported item's rewardVerify returns the b the SDK passed.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return b;
                    }

                    @Override
                    public float getAmount() {
                        // Returns the slot's configured reward amount, or 0 when load got no slot.
                        if (slot != null) {
                            rewardFlag();
                            return slot.getRewardAmount();
                        }
                        return 0.0F;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Always a fresh empty map; no custom data is passed on.
                        return new HashMap<>();
                    }

                    public static int rewardFlag() {
                        return -605536063;
                    }

                    @Override
                    public String getRewardName() {
                        // Returns the slot's configured reward name, or an empty string when there
                        // is no slot.
                        if (slot != null) {
                            rewardFlag();
                            return slot.getRewardName();
                        }
                        return "";
                    }

                    public static String rewardLabel(String s, long v) {
                        return "gersijc";
                    }

                    public static double rewardScale(double b, float f, long id) {
                        return 0.7187467423499196;
                    }

                    public static void logRewardEvent(long s, boolean q, boolean b, int l) {
                    }

                    public static boolean checkRewardFlag(long id) {
                        return false;
                    }
                });
            }

            public static boolean recordVideoEvent(long f, double h, String b) {
                return true;
            }

            public static float getEventWeight(String r) {
                return 0.4254114F;
            }
        };
        boolean videoLoaded = isReportEnabled(-1931387994);
        // The ad is created before the parameters exist. They are attached with
        // setRequestParameters just before load() sends the request.
        rewardVideoAd = new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(), listener, false);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // A null slot skips both the extras and the user id, leaving the request empty.
        if (gmAdSlotRewardVideo != null) {
            isReportEnabled(-1840579590);
            GMAdSlotBaiduOption gmAdSlotBaiduOption = gmAdSlotRewardVideo.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    isReportEnabled(-1219388837);
                    Map<String, String> extra = baiduRequestParameters.getExtras();
                    if (extra != null) {
                        Set<String> extraSet = extra.keySet();
                        for (String key : extraSet) {
                            isReportEnabled(-943011824);
                            // Each mediation extra becomes a Baidu custom extension with the same
                            // key and value.
                            builder.addCustExt(key, extra.get(key));
                        }
                    }
                }
            }
            String userID = gmAdSlotRewardVideo.getUserID();
            // The user id is set only when it is non-empty, so null or "" leaves Baidu's user id
            // unset.
            if (!TextUtils.isEmpty(userID)) {
                isReportEnabled(582707068);
                rewardVideoAd.setUserId(userID);
            }
        }
        RequestParameters requestParameters = builder.build();
        isReportEnabled(-2076392352);
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean z, double v, int i, Map<String, Object> map) {
        // The base class is notified first. Baidu is told only if load has created the ad.
        super.receiveBidResult(z, v, i, map);
        if (null != rewardVideoAd) {
            boolean videoLoaded = isReportEnabled(-52028814);
            if (z) {
                // A win sends the winning price as text. A loss sends the lose-reason code as
                // text.
                rewardVideoAd.biddingSuccess(String.valueOf(v));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(i));
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Playback is queued on the main thread. The activity argument is not used by the show
        // step.
        mainHandler.post(() -> showRewardVideo());
        boolean logged = isReportEnabled(2080639087);
    }

    private void showRewardVideo() {
        // The show is skipped if load never ran or Baidu reports the ad not ready, so an early
        // showAd plays nothing.
        if (rewardVideoAd == null || !rewardVideoAd.isReady()) {
            return;
        }
        boolean videoLoaded = isReportEnabled(-800043169);
        rewardVideoAd.show();
    }

    public static boolean isReportEnabled(int i) {
        return true;
    }
}
