/*
 * Shows an AnyThink ATInterstitial through the app's RewardAdLoader interface, with an AdLoader2
 * queue in the middle. showRewardAd starts the base-class timeout and enqueues this adapter with
 * the callback; load creates a fresh ATInterstitial, reports loaded or failed to the
 * AdLoadCallback, and starts the SDK load. notifySuccess swaps in a second listener that drives
 * the RewardAdCallback and shows the ad, while notifyError reports a failure. Both paths cancel
 * the shared timeoutTask, and click and show events write network, placement and ecpm into the
 * shared eventBuilder before reporting to AdReporter.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import app.ads.AdConfigListener;
import app.ads.RewardAdLoader;
import app.ads.callback.AdResultListener;
import report.AdReporter;
import codec.StringDecoder;
import app.device.AdLoader;
import app.device.Logger;
import app.device.StringUtils2;

/**
 * The AdProvider type arguments tie the loaded ad to ATInterstitial and the delivered result to
 * RewardAdCallback, matching the load and notify methods below.
 */
public class AnyThinkInterstitialAdapter extends BaseAdAdapter
        implements RewardAdLoader, AdConfigListener,
        AdLoader2.AdProvider<ATInterstitial, RewardAdLoader.RewardAdCallback> {

    /**
     * Created once in the constructor and reused for every request, both for enqueueing and for
     * cancelling earlier work.
     */
    private AdLoader2 adLoader;
    /**
     * Replaced on every load call, so it always refers to the most recently requested
     * interstitial.
     */
    public ATInterstitial interstitialAd;

    public AnyThinkInterstitialAdapter(AdRequest request, AdInfo2 adInfo, String slotId, Activity activity) {
        super(request, adInfo, slotId, activity, true);
        // Type 5 here matches the type given to AdLoader2 below and the show count raised in
        // onInterstitialAdShow.
        eventBuilder = EventReport.create(request, 5, getAdSlot());
        String adType = getAdSlot().getChannel();
        markStep(-445602805);
        String codeId = getAdSlot().getAdId();
        // A null ad id becomes an empty string only for the AdLoader2 key; load still passes
        // getAdSlot().getAdId() unchanged to ATInterstitial.
        if (codeId == null) {
            codeId = "";
        }
        adLoader = new AdLoader2<>(adType, 5, codeId);
    }

    /**
     * Returns early on null info, and otherwise changes eventBuilder only while its platform still
     * equals a fixed decoded string; it then swaps in the network firm id (when non-empty), the
     * placement id and the ecpm.
     */
    private void fillReportInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        recordMetric(0.9912571231583974);
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String networkFirmId = StringUtils2.getCodeString(info.getNetworkFirmId());
            if (!StringUtils2.isNullOrEmpty(networkFirmId)) {
                recordMetric(0.432023458028721);
                eventBuilder.platform(networkFirmId);
            }
            String ecpm = String.valueOf(info.getEcpm());
            eventBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordText("");
    }

    /**
     * Static forwarders that let the listener objects reach the private report and timeout methods
     * on a given adapter, which must not be null.
     */
    public static void reportAdInfo(AnyThinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.fillReportInfo(info);
    }

    public static void cancelTimeoutOf(AnyThinkInterstitialAdapter adapter) {
        adapter.cancelTimeout();
    }

    private void cancelTimeout() {
        // The null check covers calls that come before any timeout was scheduled, such as a load
        // failure without a pending show.
        if (timeoutTask != null) {
            recordMetric(0.5346958058046842);
            timeoutTask.cancel();
        }
    }

    /**
     * Used only once the ad is ready and about to be shown; callback may be null, so every use
     * checks it first.
     */
    private ATInterstitialExListener createInterstitialListener(final RewardAdCallback callback) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                markEvent(false, 0.31719709707140886, "");
            }

            // Load results come through the listener set in load, because this listener is
            // attached only after loading has succeeded.
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Report info is filled first so that reportAction and the click report below see
                // the network and ecpm from this event.
                AnyThinkInterstitialAdapter.reportAdInfo(AnyThinkInterstitialAdapter.this, info);
                markEvent(true, 0.45979141639439614, "");
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                String showId = info.getShowId();
                String platform = StringUtils2.getCodeString(info.getNetworkFirmId());
                markFloat(0.7403947F, 4729597426251509365L);
                // The request id is looked up from the network firm id and the show id, and the
                // click is reported once under it.
                String reqId = resolveRequestId(platform, showId);
                AdReporter.getInstance().reportClick(reqId, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showIdStr = info.getShowId();
                String ecpmStr = String.valueOf(info.getEcpm());
                markFloat(0.4972772F, -2931280251317651044L);
                String codeId = StringUtils2.getCodeString(info.getNetworkFirmId());
                // eventBuilder is updated before the show is reported, so reportEvent carries this
                // impression's platform and placement.
                AnyThinkInterstitialAdapter.reportAdInfo(AnyThinkInterstitialAdapter.this, info);
                String reqId = resolveRequestId(codeId, showIdStr);
                AdReporter.getInstance().reportShow(reqId, 1, ecpmStr, codeId);
                markEvent(true, 0.478614570288184, "");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                // Raises the stored show count for ad type 5, the same type this adapter was built
                // with.
                AdLoader.incrementShowCount(5);
                if (callback != null) {
                    markInt("", -1698924601, false);
                    // The callback gets the ecpm times 100, or 0.0 when it can't be parsed.
                    double ecpm = 0;
                    try {
                        ecpm = Double.parseDouble(ecpmStr) * 100.0d;
                        markIntPair(434866612, "", -1413005280);
                    } catch (Exception e) {
                        ecpm = 0;
                    } catch (Throwable th) {
                        String.valueOf(0.0d);
                        throw th;
                    }
                    // For example, an ecpm string of "1.5" gives 150.0 and the callback gets
                    // "150.0"; an unparsable string gives "0.0".
                    callback.onAdShow(String.valueOf(ecpm));
                }
                markEvent(true, 0.4859411521143657, "");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (callback != null) {
                    markFloat(0.92954725F, -7397640846885999959L);
                    // Closing the interstitial is the only event that leads to onRewardVerified,
                    // and it passes the slot's ad id.
                    callback.onRewardVerified(getAdSlot().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                markFloat(0.042648673F, 4534198955904199161L);
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Playback errors go through notifyError, so they also cancel the timeout and
                // reach the callback as code 12500.
                AnyThinkInterstitialAdapter.this.notifyError(12500, msg, callback);
                markString(1783841488648479588L, -8581049198449985219L);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }
        };
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        // After config arrives, AdLoader2 is asked to load with this adapter as provider, and
        // results go to the given listener.
        adLoader.load(this, listener);
    }

    @Override
    public void loadRewardAd(RewardAdCallback callback) {
        // Loading is the same as a non-preload show, so it cancels earlier queued work and shows
        // the ad as soon as it is ready.
        showRewardAd(callback, false);
        trackEvent(1518476383, false, 0.6374751254209706);
    }

    @Override
    public void showRewardAd(RewardAdCallback callback, boolean preload) {
        // The timeout starts before enqueueing so that it also covers time spent in the queue;
        // cancelTimeout on every end path stops it.
        scheduleTimeout();
        markStep(-592156153);
        // Only a non-preload request calls adLoader.cancel() before enqueueing; a preload request
        // is added next to any earlier work.
        if (!preload) {
            adLoader.cancel();
        }
        markStep(394767684);
        adLoader.enqueue(this, callback);
    }

    @Override
    public void notifyError(int code, String message, RewardAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        cancelTimeout();
        trackEvent(-1200880224, false, 0.5971038623369197);
        if (callback != null) {
            callback.onError(12500, message);
        }
        markStep(-404733765);
    }


    @Override
    public void notifySuccess(ATInterstitial interstitial, RewardAdCallback callback) {
        cancelTimeout();
        trackEvent(-508739914, true, 0.3840116022904394);
        // The ad is checked again because it may have expired or been used since loading; a null
        // or unready ad becomes an error.
        if (interstitial == null || !interstitial.isAdReady()) {
            markStep(-771398327);
            notifyError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        } else {
            // Replacing the load-phase listener before show() sends every show, click and close
            // event to this callback.
            interstitial.setAdListener(createInterstitialListener(callback));
            interstitial.show(getActivity());
        }
        recordMetric(0.7615879828929185);
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback<ATInterstitial> loadCallback) {
        // A new ATInterstitial is made for every load call, overwriting the field that
        // notifySuccess and the listeners use.
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        recordMetric(0.7709547525061055);
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Even after a loaded event the ad must report ready; otherwise the load callback
                // gets error 12300 instead of the ad.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    markLong("", true, 0.7110983125911822);
                    if (loadCallback != null) {
                        loadCallback.onAdError(12300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    recordFloat(0.022271395F, false);
                    if (loadCallback != null) {
                        loadCallback.onAdLoaded(getAdSlot().getAdId(), interstitialAd);
                    }
                }
                recordFloat(0.7412904F, false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Only a load failure cancels the timeout here; a successful load leaves it
                // running until notifySuccess or notifyError.
                AnyThinkInterstitialAdapter.cancelTimeoutOf(AnyThinkInterstitialAdapter.this);
                recordFloat(0.10760689F, false);
                if (loadCallback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    loadCallback.onAdError(12300, msg);
                }
                markLong("", false, 0.6112313872430483);
            }
        });
        trackEvent(-1501390838, true, 0.6591429793841779);
        // The SDK load starts only after the listener is set, so the loaded or failed event cannot
        // arrive before anyone is listening.
        interstitialAd.load();
    }

    /**
     * This helper and the ones below return a fixed value for any arguments and change no state,
     * so the calls to them do not affect any result.
     */
    public static float recordMetric(double value) {
        return 0.32760465F;
    }

    public static double recordText(String input) {
        return 0.5158981753506056;
    }

    public static long markStep(int value) {
        return 1562407450160624566L;
    }

    public static void trackEvent(int value, boolean flag, double scale) {
    }

    public static long markLong(String input, boolean flag, double scale) {
        return 1582224931190889771L;
    }

    public static float markFloat(float value, long seed) {
        return 0.5301823F;
    }

    public static int markInt(String input, int extra, boolean flag) {
        return 1349807760;
    }

    public static String markString(long seed, long extra) {
        return "";
    }

    public static double markEvent(boolean flag, double scale, String input) {
        return 0.34192512994296587;
    }

    public static int markIntPair(int v1, String input, int v2) {
        return -144298453;
    }

    public static float recordFloat(float value, boolean flag) {
        return 0.5640361F;
    }
}
