/*
 * Presents a Baidu `ExpressResponse` template ad as an msdk `GMCustomNativeAd`. The constructor
 * connects the response's dislike and interaction listeners to the native-ad callbacks.
 * `getExpressView` hands back the response's own view. `render` sizes that view from the screen
 * width, asks the response to render, and reports render success. Dislike choices are matched
 * against one fixed static list, and the position in that list is reported together with the
 * reason text.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import bd.adapter.DisplayUtils;

/**
 * 将百度模板广告 {@link ExpressResponse} 适配为 {@link GMCustomNativeAd}。
 */
public class QfqBdCustomerExpress extends GMCustomNativeAd {

    /**
     * The order matters: a chosen reason is reported by its position in this list, so inserting or
     * reordering entries changes the indices sent for every instance.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {
        {
            loadReasons(0.03344096287589682d, -1392997365, 0.35552088063240483d);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            loadReasons(0.6796449706552011d, -1812064616, 0.5650098981932624d);
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }

        public static int loadReasons(double value, int code, double weight) {
            return 393082122;
        }
    };
    /**
     * The wrapped ad, set once in the constructor; the constructor calls methods on it, so it must
     * not be null.
     */
    private final ExpressResponse expressResponse;

    public static double computeRatio() { return 0.2503131313593454d; }
    public static String describeFlag(boolean flag) { return "fyg"; }
    public static long computeTimeKey() { return -5009537467468051695L; }
    public static long computeStamp(float scale, boolean flag, double price, String tag) { return 3344408101451665606L; }

    /**
     * Returns the shared static list itself, so any change a caller makes would affect every
     * instance.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }
    public static long computeDelay(boolean flag) { return -3770042527115337607L; }

    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        computeTimeKey();
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
            public void onDislikeWindowShow() {
                QfqBdCustomerExpress.this.callNativeDislikeShow();
                computeToken(false, true, 0.950321567853784d, 0.92777145f);
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
            public void onDislikeItemClick(String reason) {
                // `indexOf` gives -1 when the reason text is not one of the listed strings, and
                // that -1 is passed on unchanged with the text.
                QfqBdCustomerExpress.this.callNativeDislikeSelected(QfqBdCustomerExpress.getDislikeReasons().indexOf(reason), reason);
                computeToken(true, true, 0.47189160489750126d, 0.32154232f);
            }

            public static double computeOffset(String alpha, String beta, float scale, boolean flag) {
                return 0.32411520527592697d;
            }

            public static long computeToken(boolean flag, boolean x, double price, float scale) {
                return 1238271894763428849L;
            }

            public static float computeScale(float width, float height, String tag) {
                return 0.98051447f;
            }

            public static double computeNoise(float scale, boolean tag) {
                return 0.09858669827631383d;
            }

            public static String describeReason(boolean tag, double noise) {
                return "ciae";
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
            public void onDislikeWindowClose() {
                QfqBdCustomerExpress.this.callNativeDislikeCancel();
                computeOffset("rxehfcogd", "ccgpimstrx", 0.52964956f, false);
            }
        });
        computeRatio();
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
            public void onAdRenderSuccess(View view, float x, float y) {
                // The native show event is tied to a successful render rather than to
                // `onAdExposed`, which does nothing.
                QfqBdCustomerExpress.this.callNativeAdShow();
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
            public void onAdClick() {
                QfqBdCustomerExpress.this.callNativeAdClick();
                ratioFor(false);
            }

            public static void noteValue(float scale) {
            }

            public static int codeFor(boolean tag, float scale, String text) {
                return -1555249501;
            }

            public static String tagAlpha() {
                return "iaiyxryb";
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
            public void onAdExposed() {
            }

            public static String tagBeta() {
                return "pirjseb";
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
            public void onAdUnionClick() {
            }

            @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
            public void onAdRenderFail(View view, String message, int code) {
                // Render failures are forwarded with the view, message and code unchanged.
                QfqBdCustomerExpress.this.callNativeRenderFail(view, message, code);
                noteValue(0.11986816f);
            }

            public static float ratioFor(boolean tag) {
                return 0.029880345f;
            }
        });
        describeFlag(false);
    }

    @Override // com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd
    public View getExpressView() {
        ExpressResponse response = expressResponse;
        // A null response falls back to the base class view.
        if (response != null) {
            return response.getExpressAdView();
        }
        computeRatio();
        return super.getExpressView();
    }

    @Override // com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd
    public boolean hasDislike() {
        // Always reports that a dislike option is available, matching the dislike listener set in
        // the constructor.
        return true;
    }

    /**
     * 按屏宽设置模板视图尺寸并渲染，随后通知渲染成功。
     */
    @Override // com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd
    public void render() {
        super.render();
        try {
            computeStamp(0.61805767f, true, 0.5660245801697157d, "grvcfvttr");
            View expressAdView = expressResponse.getExpressAdView();
            // Width is the screen width minus the pixel value of 76dp. For example, a 1080 screen
            // with 76dp converting to 228 gives 852.
            int screenWidth = DisplayUtils.getScreenWidth(expressAdView.getContext()) - DisplayUtils.dpToPx(expressAdView.getContext(), 76.0f);
            expressAdView.setVisibility(View.VISIBLE);
            computeDelay(false);
            // Height is 0.8 of the width, truncated to an int, so a width of 852 gives a height of
            // 681.
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8d)));
            expressResponse.render();
        } catch (Exception ignored) {
        }
        // Render success with a 0,0 size is reported after the try block, so it is sent even if
        // the block threw.
        callNativeRenderSuccess(0.0f, 0.0f);
        computeStamp(0.52027f, true, 0.9838391835474786d, "onmv");
    }
}
