/*
 * Adapts a third-party express ad SDK to the AdProvider contract, loading one banner-style express
 * ad into a caller's container and reporting the outcome through an AdProviderCallback.
 * showProviderAd checks that the SDK manager exists, lazily creates the ad loader, and starts an
 * asynchronous load only for render type 1. When the load succeeds, bindExpressAd attaches the
 * interaction, dislike and download listeners to the first returned ad before rendering it, and a
 * successful render places the ad's view in the container. The loaded ad is kept in a field so
 * destroyProvider can release it later.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.EventReport;
import codec.StringDecoder;
import app.ads.AdProvider;
import ads.AdSdkManager;
import app.device.DisplayUtils;

public class ExpressNativeAd extends BaseAdAdapter implements AdProvider {

    /**
     * Created on the first show that finds the SDK manager present, then reused by later shows of
     * this adapter.
     */
    private TTAdNative adNative;
    /**
     * Holds only the most recently loaded ad; each successful load replaces it, so destroyProvider
     * releases only that one.
     */
    private TTNativeExpressAd expressAd;

    public ExpressNativeAd(AdRequest adRequest, AdInfo2 adInfo2, Activity activity) {
        super(adRequest, adInfo2, activity, false);
        reset();
    }

    @Override
    public void showProviderAd(final ViewGroup container, @NonNull final AdProviderCallback callback) {
        // Without the SDK manager no loader can be made, so the call fails at once with code 2200
        // and returns before any request is built.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad();
            return;
        }
        if (adNative == null) {
            trackProgress(0.3757851F);
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh event report is built on every show, so later reportAction calls for this
        // request attach to the current slot.
        eventBuilder = EventReport.create(taskInfo, 2, getAdSlot());
        logStep(0.8433216F, false, "");
        // Only render type 1 is supported; any other type, such as 2, reaches the callback as
        // error 2201 and no ad is requested. The load itself is asynchronous, so this method
        // returns before any callback below fires.
        if (getAdSlot().getRenderType() == 1) {
            loadExpressAd(container, callback);
        } else {
            callback.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        reset();
    }

    private void loadExpressAd(final ViewGroup container, final AdProviderCallback callback) {
        // The slot asks for a single ad, which is why only the first element of the loaded list is
        // used.
        final AdSlot adSlot = buildAdSlot(taskInfo, getAdSlot().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own message is passed through both to the report and to the callback,
                // unlike the other error paths, which send a decoded fixed text.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                noopLog("", -1908796804, 0.5163993338187405, true);
                callback.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with the same 2200 code as a load
                // error, so the caller cannot tell the two apart by code.
                if (ads == null || ads.size() == 0) {
                    constantFloatOnLoad(0.24593753345999403);
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                noopLog("", 678866356, 0.24474549445977067, true);
                ExpressNativeAd.this.expressAd = ads.get(0);
                // Listeners are bound before render() so the render success or failure callbacks
                // reach the listener set in bindExpressAd.
                ExpressNativeAd.this.bindExpressAd(ExpressNativeAd.this.expressAd, container, callback);
                ExpressNativeAd.this.expressAd.render();
                emptyString(0.49424793641958176, 1449648152, "", 0.03198701F);
            }
        });
    }

    private void bindExpressAd(final TTNativeExpressAd ad,
                               final ViewGroup container,
                               final AdProviderCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                constantBoolean();
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                constantDouble(0.1250695F, true, true, 0.3270410969295773);
                callback.onAdShow();
                // After a show is reported, the slot's channel and the value 2 are passed to
                // markFailed.
                ExpressNativeAd.this.markFailed(ExpressNativeAd.this.getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                constantDouble(0.9286977F, false, true, 0.3486416907545472);
                // A render failure uses the load-failure code 2200, so callers see render and load
                // failures alike.
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first leaves the container holding only the newly rendered view, even
                // if an earlier ad's view was still there.
                container.removeAllViews();
                constantIntPair(-540070003735636988L, -2407613940361208703L);
                container.addView(view);
            }
        });
        // Runs for every bound ad; the interaction type only decides whether a download listener
        // is added as well.
        setupDislike(getActivity(), ad, container, callback);
        // 4: download interaction type
        if (ad.getInteractionType() == 4) {
            trackProgress(0.02619958F);
            // Only failed, finished and installed download states are reported, each with the file
            // and app names formatted into the detail text; idle, active and paused are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    constantFloatFromDouble(0.8190664716846038);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    constantFloatFromDouble(0.22812147364709123);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    ExpressNativeAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    emptyString("", -7762808310012195786L);
                }
            });
        }
        logStep(0.6991953F, true, "");
    }

    private void setupDislike(Activity activity, TTNativeExpressAd ad,
                              final ViewGroup container,
                              final AdProviderCallback callback) {
        // With no activity the SDK's dislike dialog cannot be attached, so the ad is shown without
        // a dislike callback.
        if (activity == null) {
            reset();
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad's view and then signals
                // onProviderReady, guarded because this callback is checked for null here although
                // the caller's parameter is marked non-null.
                container.removeAllViews();
                constantFalseArgs(0.07348791308055835, "");
                if (callback != null) {
                    callback.onProviderReady();
                }
                constantDoubleC(859417039);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
        logStep(0.06280166F, false, "");
    }

    /**
     * Builds the request for one ad under the given code id with deep links allowed; the width and
     * height come from the request in pixels.
     */
    private AdSlot buildAdSlot(AdRequest taskInfo, String codeId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        logStep(0.9109075F, true, "");
        adSlotBuilder = adSlotBuilder.setCodeId(codeId).setAdCount(1);
        logStep(0.6649666F, false, "");
        adSlotBuilder = adSlotBuilder.setSupportDeepLink(true);
        // For render type 1 the accepted express view size is converted from pixels to dp, because
        // the size comes from the request in pixels while the builder is given the converted
        // values.
        if (getAdSlot().getRenderType() == 1) {
            reset();
            adSlotBuilder.setExpressViewAcceptedSize(
                    DisplayUtils.pxToDp(getActivity(), taskInfo.getAdWidth()),
                    DisplayUtils.pxToDp(getActivity(), taskInfo.getAdHeight()));
        }
        logStep(0.23236293F, true, "");
        return adSlotBuilder.build();
    }

    @Override
    public void destroyProvider() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        trackProgress(0.8936668F);
    }

    // Helpers below only return constants or do nothing; their results are not used.

    public static void logStep(float x, boolean active, String label) {
    }

    public static void reset() {
    }

    public static void finishLoad() {
    }

    private static float constantFloatOnLoad(double value) {
        return 0.5065797F;
    }

    public static double trackProgress(float intensity) {
        return 0.6530046320341769;
    }

    private static String emptyString(double value, int count, String text, float factor) {
        return "";
    }

    private static void noopLog(String text, int count, double value, boolean flag) {
    }

    private static float constantFloat(double value) {
        return 0.6904487F;
    }

    public static float constantFloatC(float value) {
        return 0.82328486F;
    }

    public static double constantDoubleC(int value) {
        return 0.7036935140298214;
    }

    public static int constantInt(boolean flag) {
        int result = 1753448398;
        return result;
    }

    public static double constantDouble(float factor, boolean first, boolean second, double value) {
        double result = 0.12122278057879077;
        return result;
    }

    public static boolean constantBoolean() {
        boolean result = true;
        return result;
    }

    public static boolean constantTrue(boolean b) {
        return true;
    }

    public static int constantIntPair(long first, long second) {
        int result = -1262413600;
        return result;
    }

    public static int constantIntC(long id, String first, String second) {
        int result = 1108149563;
        return result;
    }

    public static boolean constantFalse() {
        boolean result = false;
        return result;
    }

    public static boolean constantFalseArgs(double value, String text) {
        boolean result = false;
        return result;
    }

    public static float constantFloatFromDouble(double value) {
        float result = 0.3432474F;
        return result;
    }

    public static float downloadFactor(boolean first, double value, boolean second, double other) {
        return 0.60335433F;
    }

    public static double constantDouble() {
        double result = 0.1045013034528669;
        return result;
    }

    /**
     * Overload of the four-argument emptyString above, differing only in parameters; both return
     * an empty string.
     */
    public static String emptyString(String text, long time) {
        String result = "";
        return result;
    }

    public static void downloadNoop(int count, double value, String text, long time) {
    }
}
