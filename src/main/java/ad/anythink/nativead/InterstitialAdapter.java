/*
 * Loads and shows an AnyThink interstitial for one ad slot, acting as an AdLoader2.AdProvider.
 * loadBannerAd only queues a request in adLoader, and onConfigLoaded starts adLoader.load. load
 * creates an ATInterstitial whose load listener passes readiness or failure to the load callback.
 * notifySuccess then replaces that listener with a show-phase listener from createListener and
 * shows the ad. Errors go through notifyError, which reports them and forwards them as 12300.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.AdConfigListener;
import app.ads.BannerAdLoader;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads.callback.AdResultListener;
import codec.StringDecoder;
import report.AdReporter;
import app.device.Logger;
import app.device.StringUtils2;

public class InterstitialAdapter extends BaseAdAdapter implements BannerAdLoader, AdConfigListener, AdLoader2.AdProvider<ATInterstitial, BannerAdLoader.BannerAdCallback> {
    /**
     * Replaced on every load call, and the load listener reads this field rather than a captured
     * instance, so after a later load, earlier callbacks test the newest ad.
     */
    public ATInterstitial interstitialAd;
    private AdLoader2 adLoader;

    public InterstitialAdapter(AdRequest request, AdInfo2 adSlot, Activity activity) {
        super(request, adSlot, activity, false);
        // The ad type 3 given to the event builder matches the type passed to AdLoader2 below.
        eventBuilder = EventReport.create(request, 3, getAdSlot());

        String channel = getAdSlot().getChannel();
        String placementId = getAdSlot().getAdId();
        // A missing ad id becomes an empty placement id, so AdLoader2 never receives null.
        if (placementId == null)
            placementId = "";

        adLoader = new AdLoader2<>(channel, 3, placementId);
    }

    /**
     * Builds the show-phase listener used once an ad is ready. It reports clicks and shows to the
     * event builder and AdReporter, forwards click, show and close to the callback when it is
     * non-null, and routes video errors through notifyError. Its load callbacks stay empty because
     * loading has already finished.
     */
    private ATInterstitialExListener createListener(BannerAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo mtgAdInfo, boolean b) {

            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo mtgAdInfo) {
                // The event builder is updated from the serving network before the click action is
                // reported.
                applyAdInfo(mtgAdInfo);

                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null)
                    callback.onAdClicked();
                String showId = mtgAdInfo.getShowId();
                String platform = StringUtils2.getCodeString(mtgAdInfo.getNetworkFirmId());
                // The show id is resolved with the platform code before reporting, in the same way
                // as in onInterstitialAdShow, so click and show reports are keyed alike.
                showId = resolveRequestId(platform, showId);
                AdReporter.getInstance().report(showId, 2, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo mtgAdInfo) {
                String showId = mtgAdInfo.getShowId();
                // The eCPM is reported as text; for example, 12.5 becomes "12.5".
                String price = String.valueOf(mtgAdInfo.getEcpm());
                String platform = StringUtils2.getCodeString(mtgAdInfo.getNetworkFirmId());
                applyAdInfo(mtgAdInfo);
                showId = resolveRequestId(platform, showId);
                AdReporter.getInstance().reportShow(showId, 2, price, platform);

                // The resolved show id is also attached to the show event.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                if (callback != null)
                    callback.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo mtgAdInfo) {
                if (callback != null)
                    callback.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK code and full error info are formatted into one message; notifyError
                // then reports it and forwards it as 12300.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, msg, callback);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo mtgAdInfo, ATNetworkConfirmInfo mtgNetworkConfirmInfo) {

            }
        };
    }

    // 按实际出价的广告源补全上报信息
    private void applyAdInfo(ATAdInfo mtgAdInfo) {
        // Nothing changes when no ad info arrives, or when the builder's platform differs from the
        // decoded platform string; only in that matching case are its values overwritten.
        if (mtgAdInfo == null)
            return;

        if (eventBuilder == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform()))
            return;

        String platform = StringUtils2.getCodeString(mtgAdInfo.getNetworkFirmId());
        // An empty platform code keeps the configured platform, but the placement id and price are
        // still overwritten.
        if (!StringUtils2.isNullOrEmpty(platform))
            eventBuilder.platform(platform);

        String price = String.valueOf(mtgAdInfo.getEcpm());
        eventBuilder.codeId(mtgAdInfo.getNetworkPlacementId())
                .ecpm(price)
                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onConfigLoaded(@NonNull AdResultListener feedListener) {
        // adLoader.load is called only here, once configuration is available; loadBannerAd only
        // queues the request.
        adLoader.load(this, feedListener);
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback<ATInterstitial> loadCallback) {
        // A new ATInterstitial is created on each load, using the slot's ad id as its placement.
        interstitialAd = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo mtgAdInfo, boolean b) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A loaded callback counts as success only if the ad also reports ready; otherwise
                // the load ends as error 12300.
                if (interstitialAd == null || !interstitialAd.isAdReady())
                {
                    if (loadCallback != null)
                        loadCallback.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return;
                }

                if (loadCallback != null)
                    loadCallback.onAdLoaded(getAdSlot().getAdId(), interstitialAd);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (loadCallback != null) {
                    // Load failures combine the SDK code and full error info into one message,
                    // always under code 12300.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onAdError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo mtgAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo mtgAdInfo, ATNetworkConfirmInfo mtgNetworkConfirmInfo) {

            }
        });
        // load() is called only after the listener is set, so the listener is in place before
        // loading starts.
        interstitialAd.load();
    }

    @Override
    public void notifySuccess(ATInterstitial response, BannerAdCallback adCallback) {
        // Readiness is checked again at show time, and a null or unready ad is turned into error
        // 12300 instead of being shown.
        if (response == null || !response.isAdReady()) {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), adCallback);
            return;
        }
        // The show-phase listener replaces the load listener before show(), so display, click and
        // close events reach this caller's callback.
        response.setAdListener(createListener(adCallback));
        response.show(getActivity());
    }

    @Override
    public void notifyError(int code, String msg, BannerAdCallback adCallback) {
        // Each error is reported with its message and forwarded with the fixed code 12300,
        // whatever code the caller passed.
        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (adCallback != null)
            adCallback.onError(12300, msg);

    }

    @Override
    public void loadBannerAd(ViewGroup container, @NonNull final BannerAdCallback callback) {
       // The container is not used here; the request is only queued with adLoader.
       adLoader.enqueue(this, callback);
    }

    @Override
    public void destroyBannerAd() {

    }
}
