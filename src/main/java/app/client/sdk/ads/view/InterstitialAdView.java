/*
 * A view that loads a template ad into itself only when setListen is called, with its own context
 * as the activity. The loader is kept until the view leaves the window, and is then destroyed.
 */
package app.client.sdk.ads.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.model.AdRequest;
import advideo.AdVideoConfig;
import analytics.sensors.AdFacade;
import app.ads.AdSdk;
import app.ads.ExpressAdLoader;

/**
 * 网页里的信息流广告位：按页面给的 AdVideoConfig（codeId、宽度）拉取模板广告，展示在自身内。
 */
public class InterstitialAdView extends FrameLayout {

    private final AdVideoConfig config;
    private ExpressAdLoader loader;

    public InterstitialAdView(Context context, AdVideoConfig config) {
        super(context);
        this.config = config;
    }

    /** 设置回调并开始加载 */
    public void setListen(ExpressAdLoader.ExpressAdCallback callback) {
        // Reports error -1 right away when the context is not an Activity, such as an application
        // context.
        if (!(getContext() instanceof Activity)) {
            if (callback != null) callback.onError(-1, "no activity");
            return;
        }
        // The width comes from config.width and the height is 0. AdFacade's region is passed as
        // the user id.
        AdRequest request = new AdRequest.Builder().adCode(config.codeId)
                .adViewAcceptedSize(config.width, 0).userId(AdFacade.getRegion()).build();
        loader = AdSdk.getLoaderFactory().createExpressLoader(request, (Activity) getContext());
        if (loader == null) {
            // If the factory returns no loader, the callback gets -1 and no ad is requested.
            if (callback != null) callback.onError(-1, "no loader");
            return;
        }
        loader.loadExpressAd(this, callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Destroyed and set to null on detach, so detaching again does no more work.
        if (loader != null) {
            loader.destroyExpressAd();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
