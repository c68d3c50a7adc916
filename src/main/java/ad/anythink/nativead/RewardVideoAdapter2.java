/*
 * Adapts a rewarded-video ad from the ATRewardVideoAd SDK to the app's ad callbacks in two phases,
 * load and show. The constructor builds an event report and an AdLoader2 keyed by the slot's
 * channel, ad type 4 and code id. onConfigLoaded and requestAd hand this adapter to that loader as
 * its AdProvider, whose methods load, notifySuccess and notifyError create and load the SDK ad,
 * show it once ready, or report failure. The timeout scheduled in requestAd is released on load
 * failure, before showing, at play start and on close. An optional tips overlay created in
 * notifySuccess follows playback start, failure and close.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdCallback;
import app.ads.AdConfigListener;
import ad.model.AdConfig2;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.AppConfig;
import ad.model.EventReport;
import app.ads.callback.AdResultListener;
import report.AdReporter;
import ads.AdSdkManager;
import codec.StringDecoder;
import app.device.ActivityOverlayManager;
import app.device.Logger;
import app.device.AdLoader;
import app.device.StringUtils2;

/**
 * Plays three roles over shared state: AdCallback entry point (loadAd, requestAd),
 * AdConfigListener (onConfigLoaded) and AdLoader2.AdProvider (load, notifySuccess, notifyError);
 * eventBuilder and timeoutTask are inherited from BaseAdAdapter, while adLoader and tipsDialog
 * live here.
 */
public class RewardVideoAdapter2 extends BaseAdAdapter implements AdCallback, AdConfigListener, AdLoader2.AdProvider<ATRewardVideoAd, AdCallback.AdListener> {
    /**
     * Returned by getEmpty and passed as the tag of the debug log calls below.
     */
    private static final String EMPTY = "";

    /**
     * Created once in the constructor; onConfigLoaded loads through it, and requestAd cancels
     * pending work on it and enqueues this adapter.
     */
    private AdLoader2 adLoader;
    /**
     * Stays null unless the config template enables reward-video tips, so every listener step
     * checks it before showing, hiding or releasing it.
     */
    private ActivityOverlayManager tipsDialog;

    public RewardVideoAdapter2(AdRequest holder, AdInfo2 adSlot, String channel, Activity activity) {
        super(holder, adSlot, channel, activity, true);
        emptyText(934363240357261545L);
        // Event type 4 is the same ad type given to AdLoader2 below and to
        // AdLoader.incrementShowCount at play start.
        this.eventBuilder = EventReport.create(holder, 4, getAdSlot());
        String ecpmChannel = getAdSlot().getChannel();
        String codeId = getAdSlot().getAdId();
        noOp(-4296089176870962298L, -808461435, 0.100093365f);
        // A missing ad id becomes an empty string, so AdLoader2 never receives null as the code
        // id.
        codeId = codeId == null ? "" : codeId;

        this.adLoader = new AdLoader2<>(ecpmChannel, 4, codeId);
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        // The listener passed with the loaded config goes to the loader together with this adapter
        // as provider.
        this.adLoader.load(this, listener);
        constantKey(-1955082607, "");
    }

    @Override
    public void notifyError(int errorCode, String message, AdCallback.AdListener adListener) {
        // Reports the error action with the message first, then releases the pending timeout, and
        // only then informs the listener, which may be null.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        release();
        noOp(-1601272142838495077L, 1339054931, 0.2526468f);
        if (adListener != null) {
            constantKey(-317277373, "");

            // The listener also receives the slot's channel and slot id so the caller can tell
            // which slot failed.
            adListener.onAdError(12400, message, getAdSlot().getChannel(), getSlotId());
        }
    }

    /**
     * Releasing is skipped when no timeout task was scheduled; it runs on load failure, before
     * show, at play start, on close and through notifyError.
     */
    private void release() {
        if (this.timeoutTask != null) {
            noOp(-2928761523261551970L, 2144088463, 0.9322697f);
            this.timeoutTask.release();
        }
    }

    @Override
    public void loadAd(@NonNull AdCallback.AdListener adListener) {
        // A direct load counts as a fresh request, so isFromTry false makes requestAd cancel
        // whatever the loader still has pending.
        requestAd(adListener, false);
    }

    @Override
    public void requestAd(@NonNull AdCallback.AdListener adListener, boolean isFromTry) {
        // The timeout is armed before enqueueing so it covers the whole request; retries
        // (isFromTry true) keep the loader's existing work instead of cancelling it.
        scheduleTimeout();
        if (!isFromTry) {
            this.adLoader.cancel();
        }
        emptyText(-3763508813145797704L);
        this.adLoader.enqueue(this, adListener);
    }

    @Override
    public void load(AdLoader2.AdLoadCallback<ATRewardVideoAd> callback) {
        // Each load builds a new SDK ad bound to the current activity and the slot's ad id; this
        // listener handles only load results, and notifySuccess later replaces it for playback.
        ATRewardVideoAd mRewardVideoAd = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());
        emptyText(-2273633715523201236L);
        mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                // Hands back both the ad id and the instance, so the loader can later pass the
                // instance to notifySuccess.
                if (callback != null) {
                    constantCode(1840606880, 267983250, 0.12571126f, "");
                    callback.onAdLoaded(getAdSlot().getAdId(), mRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Load has ended, so the timeout is released before the failure is reported,
                // whether or not a callback exists.
                release();
                if (callback != null) {
                    isDisabled(1294466160, "");

                    // The SDK error code and full error info are formatted into one message and
                    // reported under the fixed code 12400.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12400, errMsg);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    isDisabled(1285185495, "");
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                constantCode(738305897, 1507220975, 0.39058083f, "");
            }

            public static boolean isDisabled(int code, String label) {
                return false;
            }

            public static int constantCode(int first, int second, float factor, String label) {
                return -103861541;
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }
        });
        constantRatio("", "", 0.9905546f);
        // The device id goes into the local extras, which are attached before load() so they
        // travel with this request.
        Map<String, Object> exMap = new HashMap<>();
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        exMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        mRewardVideoAd.setLocalExtra(exMap);
        constantKey(-1053186316, "");
        mRewardVideoAd.load();
    }

    @Override
    public void notifySuccess(ATRewardVideoAd adInstance, AdCallback.AdListener adListener) {
        AdSdkManager adSdkModule = AdSdkManager.getInstance();

        // A missing config model or template skips the overlay step, and tipsDialog keeps whatever
        // value it had.
        AdConfig2.AdConfigModel model = adSdkModule.getConfigModel();
        if (model != null) {
            AppConfig appConfig = model.getTemplate();
            if (appConfig != null) {
                constantKey(1699616480, "");
                // The overlay is created and attached to the activity only when the template's
                // reward-video tips setting equals the decoded constant.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    this.tipsDialog = new ActivityOverlayManager();
                    this.tipsDialog.attach(getActivity());
                }
            }
        }
        noOp(845286366105077258L, -936180631, 0.5944822f);
        // Shows only when the SDK reports the ad ready; the timeout is released first, and the
        // display listener replaces the load listener so playback events reach createListener's
        // handlers.
        if (adInstance != null && adInstance.checkAdStatus().isReady()) {
            release();
            adInstance.setAdListener(createListener(adListener));
            adInstance.show(getActivity());
        } else {
            // A null or not-ready instance takes the same error path as a failed playback,
            // reaching the listener as code 12400.
            notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }

        emptyText(8873244586120373345L);
    }

    /**
     * Builds the playback listener around the caller's listener; only play start, play failure,
     * click and close do work, and the other callbacks are empty.
     */
    private ATRewardVideoExListener createListener(final AdCallback.AdListener adListener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // The show id and the network firm code are combined by resolveRequestId into the
                // request id used for reporting.
                String adId = entity.getShowId();

                String ecpm = String.valueOf(entity.getEcpm());

                String platform = StringUtils2.getCodeString(entity.getNetworkFirmId());
                defaultWeight(-2073180595);

                // Copies the network's platform, placement id and eCPM into the event report
                // before the show is reported.
                applyInfo(RewardVideoAdapter2.this, entity);

                String requestId = resolveRequestId(platform, adId);
                AdReporter.getInstance().reportShow(requestId, 0, ecpm, platform);

                emptyFor(0.5419290168087753, false);
                RewardVideoAdapter2.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Counts one more show for ad type 4.
                AdLoader.incrementShowCount(4);
                ignore("");

                if (adListener != null) {
                    // eCPM scaled by 100, or 0.0 when it cannot be parsed
                    String ecpmValue;
                    try {
                        defaultWeight(1318033790);
                        // For example, an eCPM of 0.25 gives 25.0 and is passed as "25.0"; any
                        // text that fails to parse gives "0.0" instead of throwing.
                        double ecpmDouble = Double.parseDouble(ecpm) * 100;
                        ecpmValue = String.valueOf(ecpmDouble);
                        emptyFor(0.7834416974627466, true);
                    } catch (Exception e) {
                        ecpmValue = String.valueOf(0d);
                    }

                    adListener.onAdShow(ecpmValue);
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The timeout is released again here in case playback starts without going through
                // notifySuccess's release.
                RewardVideoAdapter2.releaseInstance(RewardVideoAdapter2.this);
                if (RewardVideoAdapter2.this.tipsDialog != null) {
                    defaultWeight(131644103);
                    // The tips overlay appears only after the show has been reported and the
                    // listener told.
                    RewardVideoAdapter2.getTipsDialog(RewardVideoAdapter2.this).show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // The SDK code and full info are formatted into the message; notifyError then
                // reports, releases the timeout and informs the listener.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                defaultRatio();

                RewardVideoAdapter2.this.notifyError(12400, errMsg, adListener);

                defaultRatio();
                // On failure the overlay is only hidden, whereas close releases it.
                if (RewardVideoAdapter2.this.tipsDialog != null) {
                    RewardVideoAdapter2.getTipsDialog(RewardVideoAdapter2.this).hide();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // Refreshes the event report with the clicking network's details before the click
                // action is reported.
                RewardVideoAdapter2.applyInfo(RewardVideoAdapter2.this, entity);
                defaultRatio();

                RewardVideoAdapter2.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                    ignore("");
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                String clickRequestId = entity.getShowId();
                ignore("");

                String clickPlatform = StringUtils2.getCodeString(entity.getNetworkFirmId());

                // The click uses the same request-id resolution as the show, so both reports share
                // one id for the same impression.
                String uniqueId = resolveRequestId(clickPlatform, clickRequestId);

                AdReporter.getInstance().reportClick(uniqueId, 0, clickPlatform);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closing releases the timeout, reports the close action and passes the network
                // placement id to the listener.
                RewardVideoAdapter2.releaseInstance(RewardVideoAdapter2.this);
                emptyLabel();

                RewardVideoAdapter2.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (adListener != null) {
                    adListener.onAdClose(entity.getNetworkPlacementId());

                    emptyFor(0.031004640363467617, false);
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logDebug(getEmpty(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (RewardVideoAdapter2.this.tipsDialog != null) {
                    emptyLabel();

                    // The overlay is released last, after the listener has been told about the
                    // close.
                    RewardVideoAdapter2.getTipsDialog(RewardVideoAdapter2.this).release();
                }

            }

            public static String emptyLabel() {
                return "";
            }

            public static double defaultRatio() {
                return 0.9925098026175608;
            }

            public static void ignore(String label) {
            }

            public static String emptyFor(double value, boolean flag) {
                return "";
            }

            public static double defaultWeight(int code) {
                return 0.5587386913676743;
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }
        };
    }

    /**
     * Fills the event report from the SDK ad info; a null info or null builder leaves it
     * untouched.
     */
    private void applyAdInfo(ATAdInfo entity) {
        if (entity == null) {
            noOp(6992031358218329475L, -738766239, 0.63292515f);
            return;
        }
        if (this.eventBuilder != null) {
            String holderStr;

            // Fields are filled only while the builder's platform equals the decoded constant, so
            // once a non-empty network code replaces it, later calls leave the report as it is.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.eventBuilder.getPlatform())) {

                holderStr = StringUtils2.getCodeString(entity.getNetworkFirmId());
                constantKey(1978921235, "");
                // An empty network code keeps the existing platform, while code id, eCPM and ext
                // value are still set.
                if (!StringUtils2.isNullOrEmpty(holderStr)) {
                    this.eventBuilder.platform(holderStr);
                }

                String codeId = entity.getNetworkPlacementId();
                String ecpm = String.valueOf(entity.getEcpm());

                String level = StringDecoder.decode(new byte[]{}, new byte[]{});
                constantKey(-541373486, "");

                this.eventBuilder.codeId(codeId).ecpm(ecpm).extValue(level);
            }
        }
    }

    /**
     * Static forwarder the playback listener uses to fill the event report of the given adapter.
     */
    public static void applyInfo(RewardVideoAdapter2 adapter, ATAdInfo entity) {
        adapter.applyAdInfo(entity);
    }


    /**
     * Static forwarder the playback listener uses to release the given adapter's timeout.
     */
    public static void releaseInstance(RewardVideoAdapter2 adapter) {
        adapter.release();
    }

    /**
     * Returns the overlay as stored, which may be null; callers check the field before using it.
     */
    public static ActivityOverlayManager getTipsDialog(RewardVideoAdapter2 adapter) {
        return adapter.tipsDialog;
    }

    /**
     * Gives the listener's log calls the same tag as the adapter.
     */
    public static String getEmpty() {
        return EMPTY;
    }

    public static String emptyText(long seed) {
        return "";
    }

    public static float constantRatio(String first, String second, float factor) {
        return 0.007972658F;
    }

    public static void noOp(long seed, int code, float factor) {
    }

    public static long constantKey(int code, String label) {
        return -7969034244993439356L;
    }
}
