/*
 * AnyThink splash ad shown inside a caller-supplied container. showNativeAd creates an ATSplashAd
 * with a 5000 ms load timeout. The listener shows the ad when it loads in time, and otherwise
 * turns the timeout, a no-ad error or an invisible container into a single notifyFailure path with
 * code 11100. On display, the winning network's firm id, placement id and eCPM are copied into the
 * event builder and sent to AdReporter, and the caller is told once through onNativeLoaded.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import app.ads.NativeAdLoader;
import app.device.StringUtils2;

import report.AdReporter;

import codec.StringDecoder;

/**
 * AnyThink 开屏广告
 */
public class NativeAdAdapter extends BaseAdAdapter implements NativeAdLoader {
    /**
     * Load timeout handed to ATSplashAd, in milliseconds.
     */
    private static final int TIMEOUT_MS = 5000;
    /**
     * Cleared by destroy. A load that completes after destroy then skips the show.
     */
    private ATSplashAd splashAd;
    /**
     * Set on the first onAdShow and never reset, so onNativeLoaded fires at most once for the
     * lifetime of this adapter, even across repeated showNativeAd calls.
     */
    private boolean adShown = false;

    public NativeAdAdapter(AdRequest request, AdInfo2 adInfo, String source, Activity activity) {
        super(request, adInfo, source, activity, false);
        eventBuilder = EventReport.create(request, 1, getAdSlot());
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAdCallback callback) {
        // Loading and showing are a single step for this ad type.
        showNativeAd(container, callback, true);
    }

    @Override
    public void showNativeAd(final ViewGroup container, @NonNull final NativeAdCallback callback, boolean isInstant) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A missing or non-visible container fails at once, before any SDK object is created.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            // Set by onAdLoadTimeout. When that callback has already reported the failure, a later
            // timed-out onAdLoaded does not report it again.
            private boolean timeoutReported = false;

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (isTimeout) {
                    if (!timeoutReported) {
                        notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                    }
                    return;
                }
                // splashAd is null when destroy ran while the load was in flight.
                if (splashAd == null) {
                    return;
                }
                splashAd.show(getActivity(), container);
            }

            @Override
            public void onAdLoadTimeout() {
                timeoutReported = true;
                notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }

            @Override
            public void onNoAdError(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                notifyFailure(msg, callback);
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                // The platform code comes from the network firm id. The event builder is only
                // updated when that code is non-empty, so otherwise it keeps its earlier platform,
                // code id and eCPM.
                String platform = StringUtils2.getCodeString(info.getNetworkFirmId());
                String price = String.valueOf(info.getEcpm());
                if (!StringUtils2.isNullOrEmpty(platform)) {
                    eventBuilder.platform(platform).codeId(info.getNetworkPlacementId()).ecpm(price);
                }
                // The SDK's show id is resolved together with the platform, and the same id is
                // used for the show report and the event report.
                String showId = resolveRequestId(platform, info.getShowId());
                AdReporter.getInstance().reportShow(showId, 3, price, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                if (!adShown) {
                    adShown = true;
                    callback.onNativeLoaded(info.getNetworkPlacementId(), price);
                }
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                String platform = StringUtils2.getCodeString(info.getNetworkFirmId());
                String showId = resolveRequestId(platform, info.getShowId());
                AdReporter.getInstance().reportClick(showId, 3, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Dismissal of the splash is passed to the caller as onTimeout.
                callback.onTimeout();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        }, TIMEOUT_MS, null);
        splashAd.loadAd();
    }

    /**
     * Every failure path ends here: it records the reason as an action and passes it, with code
     * 11100 and the slot id, to the callback if there is one.
     */
    private void notifyFailure(String reason, NativeAdCallback callback) {
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        if (callback != null) {
            callback.onNativeError(11100, reason, getSlotId());
        }
    }

    @Override
    public void destroy() {
        splashAd = null;
    }
}
