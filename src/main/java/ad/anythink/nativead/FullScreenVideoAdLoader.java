/*
 * Shows a full-screen video ad and reports its lifecycle to a RewardAdCallback. loadRewardAd first
 * takes a preloaded ad from RewardAdManager's cache, or else arms a timeout and asks the manager
 * to load one. Either path ends in showAd, which attaches the interaction listener and then starts
 * playback on the UI thread. The listener cancels the inherited timeoutTask, reports each event
 * and forwards it to the callback. On close it asks the manager to load the next ad for the same
 * slot.
 */
package ad.anythink.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import ads.AdSdkManager;

import app.ads.RewardAdLoader;
import app.ads.callback.FullScreenVideoListener;
import app.device.RewardAdManager;

import codec.StringDecoder;

/**
 * 穿山甲全屏视频广告
 */
public class FullScreenVideoAdLoader extends BaseAdAdapter implements RewardAdLoader {

    /**
     * Holds the ad about to be shown, set from the cache or from the load callback. showAd
     * dereferences it, so it must be non-null before that call.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdLoader(AdRequest taskInfo, AdInfo2 adInfo, Activity activity) {
        super(taskInfo, adInfo, activity, true);
        scaleHint("", "");
    }

    /**
     * Builds an AdSlot request for one ad under the given code id, tagged with the task's user id.
     * It uses a 1080x1920 image size, a 500x500 express view size, deep links, native type 8 and
     * orientation 1.
     */
    private AdSlot buildAdSlot(AdRequest taskInfo, String id) {
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(id);
        padRatio(false, -619990103, 0.7102529377420529, 0.9911767f);
        AdSlot.Builder sizedSlot = adSlot.setAdCount(1)
                        .setImageAcceptedSize(1080, 1920)
                        .setExpressViewAcceptedSize(500, 500)
                        .setSupportDeepLink(true);
        checkRange(-5310601725321740834L, 0.13263106f);
        AdSlot.Builder typedSlot = sizedSlot.setNativeAdType(8)
                        .setOrientation(1);
        scaleHint("", "");
        return typedSlot.setUserID(taskInfo.getUserId())
                        .build();
    }

    /**
     * 播放视频广告
     */
    private void showAd(@NonNull RewardAdCallback callback) {
        // The listener is attached before showFullScreenVideoAd runs, so events raised as playback
        // starts reach the callback.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                blendWeight(false, "");
                // The show event reaches the callback, and the pending timeout is then cancelled
                // so it cannot fire once the ad is on screen.
                callback.onAdShow(null);
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                mixSeed(-1269713841, -771201784, "", -661060504);

                // Passes the slot's channel and type 5 to the inherited markFailed as soon as the
                // ad is shown.
                markFailed(getAdSlot().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                mixSeed(1921523139, 171587407, "", 1181870084);
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Closing cancels any timeout still pending before the close is reported.
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                mixSeed(472326832, -2108228044, "", 1930163234);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The close is forwarded as onRewardVerified with a null argument, so callers
                // treat closing this ad like a granted reward.
                callback.onRewardVerified(null);
                blendWeight(true, "");

                // Starts loading the next ad for the same slot with a null listener. No callback
                // fires for it, and the next loadRewardAd can find it in the cache.
                RewardAdManager.getInstance().loadFullScreenAd(taskInfo, getAdSlot(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                blendWeight(false, "");
            }

            @Override
            public void onSkippedVideo() {
                // The timeout is cancelled only if one was scheduled. That happens on the load
                // path, not when a cached ad was shown.
                if (timeoutTask != null) {
                    blendWeight(false, "");
                    timeoutTask.cancel();
                }
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                inRange(0.9705895528281816, 0.7821732f, 0.08263558f);
                callback.onSkippedVideo();
            }

            public static double blendWeight(boolean flag, String text) {
                return 0.19727466126302518;
            }

            public static boolean inRange(double value, float low, float high) {
                return true;
            }

            public static float defaultAlpha() {
                return 0.5978995F;
            }

            public static int mixSeed(int first, int second, String text, int third) {
                return -831678507;
            }
        });
        scaleHint("", "");
        // Playback must start on the activity's UI thread, because the load callback may arrive on
        // another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
                hashValues(5116401335223387593L, 0.81679547f, 0.6107684133689217, "");
            }

            public static int hashValues(long seed, float scale, double ratio, String text) {
                return 677913276;
            }
        });
        padRatio(true, 1075871589, 0.8299048722709683, 0.51187396f);
    }

    @Override
    public void loadRewardAd(@NonNull RewardAdCallback callback) {
        // Without an initialised SDK manager nothing can load, so the caller gets error 5200 at
        // once and no timeout or event report is set up.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            padRatio(true, 13754084, 0.16903783712681297, 0.52135384f);
            callback.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        scaleHint("", "");
        // Creates the event report for this task and slot with type 5, for use by the later report
        // calls.
        eventBuilder = EventReport.create(taskInfo, 5, getAdSlot());

        // Example: if the manager already holds an ad for this slot, it is shown at once and no
        // timeout is armed. If it returns null, the else branch schedules a timeout and loads one.
        fullScreenAd = RewardAdManager.getInstance().findFullScreenAd(getAdSlot());
        padRatio(false, 1272023061, 0.498886919710231, 0.11711705f);
        if (fullScreenAd != null) {
            showAd(callback);
        } else {
            padRatio(false, 886156754, 0.9518132970284514, 0.3743552f);
            // The timeout is armed before the load request, so a load that never answers still
            // ends in a timeout.
            scheduleTimeout();
            RewardAdManager.getInstance().loadFullScreenAd(taskInfo, getAdSlot(), 5, new FullScreenVideoListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenAd) {

                    // The loaded ad is stored in the field first, because showAd reads it from
                    // there.
                    fullScreenAd = ttFullScreenAd;
                    computeScale(0.4953408378671974, 1586214249, "", "");
                    showAd(callback);
                }

                @Override
                public void onError(int code, String message) {
                    // A failed load cancels the timeout so the caller is not told of the failure
                    // twice.
                    if (timeoutTask != null) {
                        scaleDouble(0.47788066f, 0.2853248f, 1594673808, true);
                        timeoutTask.cancel();
                    }
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    scaleDouble(0.69887286f, 0.8753913f, -1077395272, false);
                    // The manager's code is replaced by 5200, matching the missing-SDK case, while
                    // its message is passed through.
                    callback.onError(5200, message);
                }

                public static double scaleDouble(float first, float second, int seed, boolean flag) {
                    return 0.1338389168083498;
                }

                public static float computeScale(double value, int seed, String text, String extra) {
                    return 0.7050625F;
                }
            });
        }
        scaleFloat(0.5379164f, 0.6077001635185103);
    }

    @Override
    public void showRewardAd(RewardAdCallback callback, boolean isAbTest) {
        // Showing is the same as loading here: isAbTest is ignored, and loadRewardAd both fetches
        // and displays the ad.
        loadRewardAd(callback);
    }

    public static double scaleFloat(float value, double factor) {
        return 0.9398849168867188;
    }

    public static double padRatio(boolean flag, int seed, double ratio, float scale) {
        return 0.9256360741369603;
    }

    public static boolean checkRange(long value, float scale) {
        return true;
    }

    public static float scaleHint(String text, String extra) {
        return 0.5987987F;
    }
}
