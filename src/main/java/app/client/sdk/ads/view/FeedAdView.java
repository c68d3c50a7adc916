/*
 * A view that loads a provider ad into itself only when setListen is called, using its own context
 * as the activity. The provider stays until the view is detached, and is then destroyed.
 */
package app.client.sdk.ads.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.model.AdRequest;
import advideo.AdVideoConfig;
import analytics.sensors.AdFacade;
import app.ads.AdProvider;
import app.ads.AdSdk;

/**
 * 网页里的横幅广告位：按页面给的 AdVideoConfig（codeId、宽度）拉取广告，展示在自身内。
 */
public class FeedAdView extends FrameLayout {

    private final AdVideoConfig config;
    private AdProvider provider;

    public FeedAdView(Context context, AdVideoConfig config) {
        super(context);
        this.config = config;
    }

    /** 设置回调并开始加载 */
    public void setListen(AdProvider.AdProviderCallback callback) {
        // Fails at once with code -1 when the context is not an Activity, such as an application
        // context.
        if (!(getContext() instanceof Activity)) {
            if (callback != null) callback.onError(-1, "no activity");
            return;
        }
        // Asks for config.width as the width and 0 as the height, and passes AdFacade's region as
        // the user id.
        AdRequest request = new AdRequest.Builder().adCode(config.codeId)
                .adViewAcceptedSize(config.width, 0).userId(AdFacade.getRegion()).build();
        provider = AdSdk.getLoaderFactory().createProviderLoader(request, (Activity) getContext());
        if (provider == null) {
            // A null provider from the factory is reported as error -1, and nothing is shown.
            if (callback != null) callback.onError(-1, "no provider");
            return;
        }
        provider.showProviderAd(this, callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Destroyed and cleared before the superclass detaches, so a second detach has nothing to
        // release.
        if (provider != null) {
            provider.destroyProvider();
            provider = null;
        }
        super.onDetachedFromWindow();
    }
}
