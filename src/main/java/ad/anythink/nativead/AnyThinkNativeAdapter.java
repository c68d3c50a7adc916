/*
 * Loads native ads through the AnyThink SDK and shows them in a container supplied by the caller,
 * reporting impressions, clicks and errors along the way. showExpressAd stores the container and
 * queues this adapter with its callback on an AdLoader2. onConfigLoaded starts that loader. The
 * loader drives the provider methods: load issues the SDK request, and notifySuccess or
 * notifyError then delivers the result. notifySuccess adds the ad view to the stored container, so
 * showExpressAd must run before it. One ATNativeAdView is reused for every ad this adapter shows.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.ads.AdConfigListener;
import app.ads.ExpressAdLoader;
import app.ads.callback.AdResultListener;
import app.device.DisplayUtils;
import app.device.StringUtils2;
import report.AdReporter;
import codec.StringDecoder;

public class AnyThinkNativeAdapter extends BaseAdAdapter implements ExpressAdLoader, AdConfigListener, AdLoader2.AdProvider<NativeAd, ExpressAdLoader.ExpressAdCallback>  {

    public ATNative atNative;
    public NativeAd nativeAd;
    private AdLoader2  loader;
    private ViewGroup  container;
    private ATNativeAdView adView;

    /**
     * The slot id falls back to "" when null, so the loader never receives a null id.
     */
    public AnyThinkNativeAdapter(AdRequest  adRequest, AdInfo2  adInfo, Activity  activity) {
        super(adRequest, adInfo, activity, false);
        this.atNative = null;
        this.nativeAd = null;
        this.eventBuilder = EventReport.create(adRequest, 0, this.getAdSlot());
        this.adView = new ATNativeAdView(this.getActivity());
        String  channel = this.getAdSlot().getChannel();
        String  adId = this.getAdSlot().getAdId();
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoader2<NativeAd, ExpressAdLoader.ExpressAdCallback>(channel, 0, adId);
    }

    /**
     * Copies network details into the event builder, but only when its platform equals the value
     * StringDecoder returns. A null info leaves the builder unchanged.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        if (this.eventBuilder != null && StringDecoder.decode(new byte[0],new byte[0]).equals(this.eventBuilder.getPlatform())) {
            String  platform = StringUtils2.getCodeString(info.getNetworkFirmId());
            // An empty platform code keeps the builder's existing platform, while the code id and
            // eCPM are still overwritten.
            if (!StringUtils2.isNullOrEmpty(platform)) {
                this.eventBuilder.platform(platform);
            }

            String  ecpm = String.valueOf(info.getEcpm());
            this.eventBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    /**
     * Both handlers apply the ad info first, then report. On a click, the callback runs before
     * AdReporter; on an impression, AdReporter and reportAction run before callback.onAdShow. Both
     * report with type 5 under an id resolved from the platform and show id.
     */
    private void setAdListeners( NativeAd   ad,  final ExpressAdCallback callback) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                applyAdInfo(info);
                AnyThinkNativeAdapter.this.reportAction(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String  showId = info.getShowId();
                String  platform = StringUtils2.getCodeString(info.getNetworkFirmId());
                String  requestId = AnyThinkNativeAdapter.this.resolveRequestId(platform, showId);
                AdReporter.getInstance().reportClick(requestId, 5, platform);
            }

            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                String  showId = info.getShowId();
                String  ecpm = String.valueOf(info.getEcpm());
                String  platform = StringUtils2.getCodeString(info.getNetworkFirmId());
                AnyThinkNativeAdapter.this.applyAdInfo(info);
                String  requestId = AnyThinkNativeAdapter.this.resolveRequestId(platform, showId);
                AdReporter.getInstance().reportShow(requestId, 5, ecpm, platform);
                AnyThinkNativeAdapter.this.reportAction(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {
            }

            public void onAdVideoStart(ATNativeAdView view) {
            }

            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            public void onAdVideoEnd(ATNativeAdView view) {
            }
        });
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                // The container is read when the close button is clicked, so it is the one set by
                // the latest showExpressAd call.
                if (getContainer(AnyThinkNativeAdapter.this) != null) {
                    getContainer(AnyThinkNativeAdapter.this).removeAllViews();
                }
            }
        });
    }

    @Override
    public void onConfigLoaded(@NonNull AdResultListener listener) {
        this.loader.load(this, listener);
    }

    @Override
    public void loadExpressAd(ViewGroup group, @NonNull ExpressAdCallback callback) {
        // Passing false cancels whatever the loader had pending before this request is queued.
        this.showExpressAd(group, callback, false);
    }

    @Override
    public void notifySuccess( NativeAd  ad, ExpressAdCallback callback) {
        // The shared view is emptied so content from the previous ad does not remain.
        FrameLayout  layout = this.adView;
        if (layout != null) {
            layout.removeAllViews();
            // The view is added only while it has no parent, because Android rejects adding a view
            // that already has one. Later ads reuse the existing placement.
            if (this.adView.getParent() == null) {
                // screen width minus a 76dp margin, height at 80% of the width
                int width = DisplayUtils.getScreenWidth(this.getActivity()) - DisplayUtils.dpToPx(this.getActivity(), 76.0F);
                // For example, a 1080px screen at density 3 loses 228px, giving 852 by (int) 681.6
                // = 681.
                this.container.addView(this.adView, new ViewGroup.LayoutParams(width, (int)((double)width * 0.8D)));
            }
        }

        // Listeners are attached before rendering and prepare, so the handlers are set once the
        // view is shown.
        this.setAdListeners(ad, callback);

        // Whether renderAdContainer throws or not, the view ends up visible and prepared. The
        // catch only skips the second, identical pair of calls.
        try {
            ad.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(View.VISIBLE);
            ad.prepare(this.adView, null);
            return;
        }

        this.adView.setVisibility(View.VISIBLE);
        ad.prepare(this.adView, null);
    }

    @Override
    public void notifyError(int code, String  message, ExpressAdCallback callback) {
        // The message is reported before the callback gets the code, so a failure is logged even
        // when callback is null.
        this.reportAction(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), message);
        if (callback != null) {
            callback.onError(code, message);
        }

    }

    @Override
    public void destroyExpressAd() {
    }

    @Override
    public void showExpressAd(ViewGroup group, @NonNull ExpressAdCallback callback, boolean keepPending) {
        // The stored container is later used by notifySuccess and by the close-button handler.
        this.container = group;
        if (!keepPending) {
            this.loader.cancel();
        }

        this.loader.enqueue(this, callback);
    }

    @Override
    public void load(final AdLoader2.AdLoadCallback<NativeAd> callback) {
        // Each call builds a new ATNative and replaces the field. The listener reads the field
        // when it fires, not the instance built here.
        this.atNative = new ATNative(this.getActivity(), this.getAdSlot().getAdId(), new ATNativeNetworkListener() {
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onAdLoaded(getAdSlot().getAdId(), nativeAd);
                    }
                } else if (callback != null) {
                    // A missing ATNative is reported with the same code, 12000, that load failures
                    // use.
                    callback.onAdError(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onNativeAdLoadFail(AdError error) {
                // The format receives the SDK error code followed by its full error text.
                String  message = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), error.getCode(), error.getFullErrorInfo());
                AdLoader2.AdLoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onAdError(12000, message);
                }

            }
        });
        // The width and the 80% height match the size notifySuccess uses for the view.
        int width = DisplayUtils.getScreenWidth(this.getActivity()) - DisplayUtils.dpToPx(this.getActivity(), 76.0F);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decode(new byte[]{},new byte[]{}), width);
        localParams.put(StringDecoder.decode(new byte[]{},new byte[]{}), (int)((double)width * 0.8D));
        localParams.put(StringDecoder.decode(new byte[]{},new byte[]{}), -2);
        // Local extras must be set before makeAdRequest, which starts the SDK load.
        this.atNative.setLocalExtra(localParams);
        this.atNative.makeAdRequest();
    }

    /**
     * A static accessor for the container field, used by the close-button listener.
     */
    public static ViewGroup getContainer(AnyThinkNativeAdapter adapter) {
        return adapter.container;
    }


    /**
     * A static wrapper that runs applyAdInfo on the given adapter.
     */
    public static void applyAdInfoOf(AnyThinkNativeAdapter  adapter, ATAdInfo  info) {
        adapter.applyAdInfo(info);
    }
}
