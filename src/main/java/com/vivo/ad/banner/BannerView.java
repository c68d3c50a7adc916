/*
 * Hosts a banner ad view inside a relative layout and fits the banner to the size of its
 * container. The constructor works out an expected banner size from the screen's shorter side and
 * adds the ad view as its child. While the layout is attached to a window, a pre-draw listener
 * acts when the layout is shown and the ad does not report itself as showing. It then copies the
 * ad's display state, expands or collapses the banner by parent height, and checks the container's
 * size, which may reload the ad or change its display state. The remaining public methods pass
 * calls through to the ad view.
 */
package com.vivo.ad.banner;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import adcallback.ExtendCallback;
import adlistener.AdListener;
import adutil.AdConfig2;
import app.device.Logger;
import adutil.LayoutUtils;

import adview.BannerAdView;
import adview.ReaderClient;
import adview.AdView;

public class BannerView extends RelativeLayout {
    private static final String TAG = "BannerView";

    public ReaderClient adParams;
    public AdListener adCallback;
    public AdView adView;

    /**
     * Copied from the ad view by updateDisplayState. Only the value 1 turns on the expand and
     * collapse step and the reload or warning in handleLayout.
     */
    private int displayState = 0;
    /**
     * Shorter screen side in pixels, for example 1080 on a 1080x2340 screen. checkLayoutState
     * compares widths against it.
     */
    private int screenSize;
    private int scaleSize;
    private float aspectRatio;

    public BannerView(Activity context, AdListener adCallback, ReaderClient adParams) {
        super(context, null, -1);
        this.adParams = adParams;
        this.adCallback = adCallback;
        screenSize = Math.min(LayoutUtils.getScreenWidth(), LayoutUtils.getScreenHeight());
        // expected banner height: 17/108 of the screen's shorter side
        scaleSize = (int) (17.0F * screenSize / 108.0F);
        // With a 1080 shorter side, scaleSize is 170 and the ratio is about 0.157.
        // checkLayoutState allows a 7% relative deviation from this ratio.
        aspectRatio = (float) scaleSize / screenSize;
        adView = new BannerAdView((Activity) getContext(), adCallback, adParams);
        addView(adView.getView());
    }

    /**
     * Always returns true, so drawing goes ahead. setShowed(true) runs first, so later frames skip
     * the work while the ad reports that it is showing.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (adView instanceof BannerAdView) {
                BannerAdView bannerAdView = (BannerAdView) adView;
                boolean isVisibility = bannerAdView.isAdShowing();
                if (BannerView.this.isShown() && !isVisibility) {
                    bannerAdView.setShowed(true);
                    // Must come before refreshLayout and handleLayout, because both read
                    // displayState.
                    updateDisplayState();
                    ViewGroup parentView = (ViewGroup) BannerView.this.getParent();
                    refreshLayout(parentView);
                    handleLayout(parentView);
                }
            }
            return true;
        }
    };

    /**
     * Acts on the checkLayoutState result. For 1 it reloads the ad, but only in display state 1
     * and portrait orientation. For 2 it logs a warning when in state 1 and then sets the ad to
     * state 1. For 0 it changes nothing.
     */
    private void handleLayout(ViewGroup parent) {
        if (adView instanceof BannerAdView) {
            BannerAdView bannerAdView = (BannerAdView) adView;
            int status = checkLayoutState(parent);
            if (status == 1) {
                if (displayState == 1 && isPortrait()) {
                    bannerAdView.reload();
                }
            } else if (status == 2) {
                if (displayState == 1) {
                    AdConfig2.w(TAG, "banner容器不符合规范！");
                }
                bannerAdView.setDisplayState(1);
            }
        }
    }

    private void refreshLayout(ViewGroup parent) {
        if (displayState == 1) {
            adjustByParentSize(parent);
        }
    }

    /**
     * Expands the banner when the parent's height is below half the shorter screen side, and
     * collapses it otherwise. With a 1080 side, a 500-pixel parent expands (1000 < 1080) and a
     * 540-pixel parent collapses (1080 is not < 1080).
     */
    private void adjustByParentSize(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        int[] viewSize = LayoutUtils.getViewSize(parent);
        int screenSize = Math.min(LayoutUtils.getScreenHeight(), LayoutUtils.getScreenWidth());
        // A missing or short size array, or a zero screen size, leaves the banner as it is.
        if (viewSize == null || viewSize.length <= 1 || screenSize <= 0) {
            return;
        }

        int pHeight = viewSize[1];
        if (pHeight * 2 < screenSize) {
            if (adView instanceof BannerAdView) {
                BannerAdView bannerAdView = (BannerAdView) adView;
                bannerAdView.expand();
            }
        } else {
            if (adView instanceof BannerAdView) {
                BannerAdView bannerAdView = (BannerAdView) adView;
                bannerAdView.collapse();
            }
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getContext().getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returns 0, 1 or 2, based on the absolute differences between the parent's view size and its
     * specified size, held as width pW and height pH. A result of 1 also covers sizes that could
     * not be read.
     */
    private int checkLayoutState(ViewGroup parent) {
        int[] pSize = LayoutUtils.getSpecifiedSize(parent);
        int[] iSize = LayoutUtils.getViewSize(parent);
        if (iSize == null || iSize.length <= 1 || pSize == null || pSize.length <= 1) {
            return 1;
        }
        int pW = Math.abs(iSize[0] - pSize[0]);
        int pH = Math.abs(iSize[1] - pSize[1]);
        // A zero difference in either dimension returns 0 before the divisions below.
        if (pH == 0 || pW == 0) {
            return 0;
        }

        float aC = (float) pH / pW;
        // A ratio that deviates from aspectRatio by more than 7% gives 2. For example, pW 1080 and
        // pH 170 give 0.1574, which is close enough to 0.157.
        if (aC != 0 && (Math.abs(aC - aspectRatio) / aC > 0.07)) {
            return 2;
        }
        // wD and hD are the relative deviations from the expected width and height. Either one
        // above 50% gives 2, an exact match gives 0, and anything in between gives 1. For pW 1080
        // and pH 170 on a 1080 screen, both are zero, so the result is 0.
        float wD = Math.abs(pW - screenSize) / (float) pW;
        float hD = Math.abs(pH - scaleSize) / (float) pH;

        if (wD > 0.5 || hD > 0.5) {
            return 2;
        }
        if (screenSize == pW && scaleSize == pH) {
            return 0;
        }
        return 1;
    }

    private void updateDisplayState() {
        if (this.adView instanceof BannerAdView) {
            BannerAdView bannerAdView = (BannerAdView) this.adView;
            displayState = bannerAdView.getDisplayState();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added here and removed on detach and in destroy, so the pre-draw check runs only while
        // the view is attached.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        adView.onWindowFocus(hasWindowFocus);
        Logger.logDebug(TAG, "onWindowFocusChanged:" + hasWindowFocus);
    }

    public void setExtendCallback(ExtendCallback callback) {
        adView.setExtendCallback(callback);
    }

    public void setRefresh(int time) {
        adView.setRefresh(time);
    }

    /*设置requestId*/
    public void setReqId(String requestId) {
        // Apart from destroy, this is the only pass-through method that guards against a null
        // adView.
        if (adView != null) {
            adView.setRequestId(requestId);
        }
    }

    public void stopAd() {
        adView.stop();
    }

    public void destroy() {
        // Removing the listener here stops the check even if the view is never detached.
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (adView != null) {
            adView.destroy();
        }
    }
}
