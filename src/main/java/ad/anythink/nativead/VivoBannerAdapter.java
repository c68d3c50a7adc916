/*
 * Shows a banner in a caller-supplied container through a BannerAdController. The constructor
 * builds one BackUrlConfig and keeps it for reuse on every show. showNativeAd rejects a null or
 * non-visible container with code 2100, then creates a controller with a listener that maps banner
 * events onto the NativeAdCallback and starts it. destroy releases the current controller.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads.NativeAdLoader;
import banner.BannerAdController;
import banner.BannerAdListener;
import codec.StringDecoder;
import config.BackUrlConfig;
import config.BannerError;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import app.device.StringUtils2;

public class VivoBannerAdapter extends BaseAdAdapter implements NativeAdLoader {
    /**
     * Controller from the latest showNativeAd; destroy and getAd read it.
     */
    private BannerAdController ad;
    /**
     * Despite its name, holds the BackUrlConfig built once in the constructor and passed to every
     * new controller.
     */
    private BackUrlConfig adRequest;

    public VivoBannerAdapter(AdRequest adRequest, AdInfo2 info2, String channel, Activity activity) {
        super(adRequest, info2, channel, activity, false);
        markStep();
        // Event type 1 is used for this adapter's reports.
        eventBuilder = EventReport.create(adRequest, 1, getAdSlot());
        buildRequest();
    }

    private void buildRequest() {
        String placementId = getAdSlot().getAdId();
        markStep();
        BackUrlConfig.BackUrlBuilder builder = new BackUrlConfig.BackUrlBuilder(placementId);
        builder.setTimeout(5000);
        markStep();
        builder.setAppName(StringUtils2.getAppName(getActivity()));
        builder.setVersion(StringUtils2.getVersionName(getActivity()));
        String successUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        markStep();
        String failUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The two decoded strings become the back-url info for this config, and type 1 is set
        // afterwards.
        builder.setBackUrlInfo(new BackUrlInfo(successUrl, failUrl));
        builder.setType(1);
        adRequest = builder.build();
        markStep();
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAdCallback callback) {
        // Loading and showing share one path, so a load immediately creates and shows a
        // controller.
        showNativeAd(container, callback, false);
        markStep();
    }

    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAdCallback callback, boolean showImmediately) {
        // A null container fails with code 2100 before any controller is created.
        if (container == null) {
            markStep();
            callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;

        }
        markStep();
        // Both INVISIBLE and GONE count as not visible. This case is reported as an action and
        // also fails with code 2100.
        if (container.getVisibility() != View.VISIBLE) {
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep();
            callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        markStep();
        ad = new BannerAdController(getActivity(), new BannerAdListener() {
            @Override
            public void onAdShow() {
                // The load result is delivered on show, with the price turned into text by
                // concatenation, for example 120 becomes "120". It reads the field ad, which is
                // already assigned by then.
                callback.onNativeLoaded(getAdSlot().getAdId(), "" + ad.getPrice());
                record(6517953600455823655L);
            }

            @Override
            public void onAdLoaded(@NonNull View view) {
                // Clearing the container first leaves only this banner view inside it.
                container.removeAllViews();
                record(6825275774518464195L);
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                record(2257804605861634357L);
            }

            @Override
            public void onAdSkip() {
                callback.onNativeShown();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                record(-3919706465727726334L);
            }

            @Override
            public void onAdError(@NonNull BannerError bannerError) {
                // SDK errors keep their own code and message, unlike the local 2100 errors above.
                callback.onNativeError(bannerError.getCode(), bannerError.getMessage(), getSlotId());
            }

            public static int record(long n) {
                return -1327339303;
            }
        }, adRequest);
        markStep();
        // show runs only after ad is assigned, so listener callbacks that read ad.getPrice find
        // the controller.
        ad.show();
    }

    @Override
    public void destroy() {
        // The null check covers destroy being called before any show created a controller.
        if (ad != null) {
            ad.release();
        }
        markStep();
    }

    /**
     * Static accessor exposing the current controller of the given adapter.
     */
    public static BannerAdController getAd(VivoBannerAdapter adapter) {
        return adapter.ad;
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static double markStep() {
        return 0.7537056603113771;
    }
}
