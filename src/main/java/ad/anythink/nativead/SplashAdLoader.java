/*
 * Loads a TT splash ad into a container supplied by the caller and reports each step through the
 * BaseAdAdapter event methods. showNativeAd creates a fresh event builder and fails with 2100 when
 * the SDK manager has no TTAdManager or the container is not VISIBLE. Otherwise it builds an
 * AdSlot and calls loadSplashAd with a SplashLoadListener and a 5000 ms timeout. From then on the
 * listeners do the work, reading the loader's slot and reporting methods and the adShown flag
 * through the static accessors. loadNativeAd takes the same path with admobRenderer false.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;

import app.ads.NativeAdLoader;

import ads.AdSdkManager;

import codec.StringDecoder;

public class SplashAdLoader extends BaseAdAdapter implements NativeAdLoader {

    // Set once the loaded callback has been delivered for the first shown splash
    private boolean adShown = false;

    public SplashAdLoader(AdRequest taskInfo, AdInfo2 adConfig, String slotId, Activity activity) {
        super(taskInfo, adConfig, slotId, activity, false);
        emptyLabel(0.31029278F, -6068579029155789978L, -1325789032868930120L, -1924159008579555399L);
    }

    /**
     * Static accessors let the listeners in this package read and write the private flag; the
     * setter returns the value it wrote.
     */
    public static boolean setAdShown(SplashAdLoader loader, boolean shown) {
        loader.adShown = shown;
        return shown;
    }

    public static boolean isAdShown(SplashAdLoader loader) {
        return loader.adShown;
    }

    /**
     * Requests exactly one ad, sized 1080x1920 for both image and express views, with deep links
     * enabled and orientation 1.
     */
    private AdSlot buildAdSlot(AdRequest task, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        pass(-1839083174, "", 0.469627510051124);
        AdSlot.Builder sizedBuilder = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080f, 1920f);
        String mediaExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyLabel(0.44849718F, 2006122675776474135L, 955676281954396082L, 5272934885687303377L);
        // The user id is read from the task, so a null task throws here before any request is
        // made.
        AdSlot.Builder userBuilder = sizedBuilder.setMediaExtra(mediaExtra).setSupportDeepLink(true).setOrientation(1)
                .setUserID(task.getUserId());
        noOp(false, 0.90689075F, "", 0.7274853442730579);
        return userBuilder.build();
    }

    @Override
    public void loadNativeAd(ViewGroup container, @NonNull NativeAdLoader.NativeAdCallback callback) {
        showNativeAd(container, callback, false);
        noOp(false, 0.12127787F, "", 0.7546537769823385);
    }

    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAdLoader.NativeAdCallback callback, boolean admobRenderer) {
        // Each call replaces the event builder, so every load attempt is reported under its own
        // EventReport with type 1.
        eventBuilder = EventReport.create(taskInfo, 1, getAdSlot());
        emptyLabel(0.8036954F, 8329458779495239463L, 2902872700875016593L, 6879938414561721595L);
        // The null check has to come first because createAdNative is called on this manager
        // further down and would throw on null.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        pass(-1558687758, "", 0.7573678185993166);
        // INVISIBLE and GONE both fail here, before any request, since the splash view would
        // otherwise be added to a container the user cannot see.
        if (container.getVisibility() != View.VISIBLE) {
            reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onNativeError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            emptyLabel(0.4158451F, 5526463637960141283L, 2962581346770101490L, 1097434001030504117L);
            return;
        }
        TTAdManager ttAdManager = AdSdkManager.getInstance().getTtAdManager();
        emptyLabel(0.6030915F, 8940612852775491417L, 1601663437214755518L, 7153870210565018725L);
        TTAdNative ttAdNative = ttAdManager.createAdNative(getActivity());

        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        noOp(true, 0.2604053F, "", 0.2656002586671352);
        String adId = getAdSlot().getAdId();
        // After 5000 ms without a result the SDK calls SplashLoadListener.onTimeout. adShown is
        // not reset here, so calling again on the same loader never delivers onNativeLoaded a
        // second time.
        ttAdNative.loadSplashAd(buildAdSlot(this.taskInfo, adId), new SplashLoadListener(this, container, callback), 5000);
        noOp(false, 0.87634796F, "", 0.7667220336797933);
    }

    public static String emptyLabel(float value, long first, long second, long third) {
        return "";
    }

    public static void noOp(boolean flag, float value, String text, double amount) {}

    public static void pass(int code, String text, double amount) {}

    /**
     * The loader keeps no SDK object beyond this call; the splash ad lives only in the listeners,
     * so there is nothing to release.
     */
    @Override
    public void destroy() {}

}
