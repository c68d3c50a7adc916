/*
 * Adapts an AnyThink NativeAd into a GroMore custom native ad. The constructor creates an
 * ATNativeAdView and forwards the ad's impression, click, video-start and video-end events to the
 * matching callNative notifications. render() sizes the view to the screen width minus 76 dp, with
 * a height of 0.8 times that width, then renders and prepares the ad into it and reports success
 * or failure. isReadyStatus() reflects the readiness flag fixed at construction. onDestroy()
 * destroys the view and clears it, so render() needs to run before onDestroy().
 */
package ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * 原生广告视图包装 — 持有 ATNativeAdView，提供 render/渲染回调/Dislike 事件。
 */
public class NativeAdWrapper extends GMCustomNativeAd {
    private final NativeAd nativeAd;
    /**
     * Set once by the creator, so isReadyStatus gives the same answer for the object's whole life.
     */
    private final boolean ready;
    /**
     * Not final because onDestroy sets it to null; after that, getExpressView returns null.
     */
    private ATNativeAdView adView;

    public NativeAdWrapper(NativeAd ad, Context context, boolean ready) {
        this.nativeAd = ad;
        this.ready = ready;
        computeOffset(false, -313452465, -1072820754);
        adView = new ATNativeAdView(context);
        // The listener is registered in the constructor, before any render, so every impression or
        // click the ad raises reaches the GroMore callbacks.
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
                trackVideoEvent(310855970756165527L, -3451410725713957325L, 0.11674309F, -6882519783689984107L);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
                trackVideoEvent(-8268105547409021964L, 1969579790293026149L, 0.42449123F, 7249523029287958095L);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                trackVideoEvent(-5539122570095980810L, 3994021166170633849L, 0.6111822F, 3445120006786136785L);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            // Only the end of the video is forwarded, as completion; progress and deeplink events
            // produce no notification.
            @Override
            public void onAdVideoEnd(ATNativeAdView view) {callNativeVideoCompleted();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {

            }

            public static void trackVideoEvent(long first, long second, float ratio, long third) {

            }
        });
    }

    /** 是否支持 Dislike 反馈。 */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /** 返回包含原生广告的容器视图。 */
    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            trackNativeEvent(true, 0.5927302555862922,
                    0.61444217F, 0.2299481F);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static void trackNativeEvent(boolean enabled, double timestamp,
                                        float trackId, float action) {}

    public static float computeOffset(boolean enabled, int offsetX, int offsetY) {
        return 0.2629214F;
    }

    public static float computeScale(double value, boolean enabled,
                                     boolean multiply, double scale) {
        return 0.09334588F;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackNativeEvent(false, 0.185800846193665,
                0.32270074F, 0.5267267F);
        // The null check makes a repeated onDestroy harmless, because after the first call adView
        // is null and this block is skipped.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
    }

    /** 执行原生广告渲染。 */
    @Override
    public void render() {
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        int horizontalPadding = DisplayUtils.dpToPx(adView.getContext(), 76.0F);
        // For example, a 1080 px screen at density 2.625 loses dpToPx(76) = 200 px. That leaves a
        // width of 880 px and a height of (int)(880 * 0.8) = 704 px.
        int adjustedWidth = screenWidth - horizontalPadding;
        computeOffset(false, -1842269670, 143734827);
        int width = adjustedWidth;
        int height = (int) (adjustedWidth * 0.8);
        // An exception from rendering, showing, sizing or preparing is reported through
        // callNativeRenderFail with code 12000 and the exception message. The return then keeps
        // callNativeRenderSuccess from also firing.
        try {
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            computeOffset(false, -2080392279, -1808222658);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callNativeRenderFail(adView, e.getMessage(), 12000);
            return;
        }
        // Success reports a size of 0 by 0 rather than the width and height set on the view.
        callNativeRenderSuccess(0f, 0f);
        trackNativeEvent(true, 0.17032108384133404,
                0.04114014F, 0.2767833F);
    }
}
