/*
 * Loads a mediated banner ad into a container supplied by the caller, passes its lifecycle events
 * to an AdProvider callback and reports them along the way. showProviderAd stores the container
 * and starts the load, waiting for the mediation config first if it is not ready. loadBanner then
 * creates a GMBannerAd, configures its slot, attaches a display listener and starts loading. When
 * the ad shows, the ecpm data from getShowEcpm fills the shared eventBuilder before the event is
 * reported and cached. Closing the ad clears the container and calls destroyProvider.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads2.BaiduAdSlotHelper;
import app.ads.AdProvider;
import app.device.StringUtils2;
import codec.StringDecoder;
import ads.AdSdkManager;

public class BannerAdAdapter extends BaseAdAdapter implements AdProvider {

    /**
     * Null until loadBanner runs, and each load replaces it; the listener callbacks read this
     * field rather than a captured local.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by showProviderAd before any load begins; the load-success and close callbacks both
     * clear its children.
     */
    private ViewGroup containerView;

    public BannerAdAdapter(AdRequest request, AdInfo2 adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        // The event type held here is passed both to buildSlotOption when the slot is built and to
        // cacheParams after a show.
        eventBuilder = EventReport.create(request, 2, getAdSlot());
    }

    @Override
    public void destroyProvider() {
        // The null check lets this run before any load has happened; onAdClosed also calls it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void showProviderAd(ViewGroup container, AdProvider.AdProviderCallback callback) {
        // This check runs before the container is stored, so failing here leaves containerView
        // untouched and loads nothing.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.containerView = container;
        loadWhenConfigReady(callback);
    }

    // The banner can only be requested once the mediation config has been loaded.
    private void loadWhenConfigReady(final AdProvider.AdProviderCallback callback) {
        // When the config is already loaded, the banner loads synchronously within showProviderAd;
        // otherwise it loads later, from configLoad.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(callback);
                }
            });
        }
    }

    private void loadBanner(final AdProvider.AdProviderCallback callback) {
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());

        // The banner slot takes an option from BaiduAdSlotHelper keyed by eventBuilder.getType(),
        // the same argument that onAdShow later passes to cacheParams.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildSlotOption(eventBuilder.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The AdSdkManager click event is skipped when no show ecpm is available, but the
                // caller's onAdClicked still fires.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String platform = StringUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdEvent(platform, 2);
                }
                callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // All three values stay null when getShowEcpm returns null, and reportEvent and
                // cacheParams then receive those nulls.
                String channel = null, ecpm = null, requestId = null;
                GMAdEcpmInfo ecpmInfo = bannerAd.getShowEcpm();
                if (ecpmInfo != null) {
                    channel = StringUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // The platform and codeId are set only when a channel resolves, while the ecpm
                    // is recorded whenever ecpm info exists.
                    if (!StringUtils2.isNullOrEmpty(channel)) {
                        eventBuilder.platform(channel).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                BaiduAdSlotHelper.cacheParams(eventBuilder.getType(), channel, ecpm);
                callback.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // The banner view is detached from the container before the ad is destroyed;
                // unlike the other callbacks, this one guards against a null callback.
                if (containerView != null) {
                    containerView.removeAllViews();
                }
                destroyProvider();
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdOpened() {
            }
        });

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // A successful add returns without notifying the caller, who learns of the display
                // through onAdShow instead.
                if (containerView != null) {
                    containerView.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        containerView.addView(bannerView);
                        return;
                    }
                }
                // Reached when the container is null or getBannerView returns null; the caller
                // gets the same 2200 code as a failed load.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // The adError details are not passed on here, whereas onAdShowFail forwards
                // adError.message.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
