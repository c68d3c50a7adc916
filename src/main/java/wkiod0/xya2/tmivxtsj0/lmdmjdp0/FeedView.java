/*
 * Thin facade over FeedAdView. Every load, refresh and reload method ends in the inherited loadAd,
 * and two of them set the ad slot code first. setListener adapts the caller's splash-style event
 * listener to the express-ad callback type the base view takes.
 */
package wkiod0.xya2.tmivxtsj0.lmdmjdp0;

import android.content.Context;
import android.util.AttributeSet;

import adevent.AdEvents;
import app.ads.ExpressAdLoader;
import app.sdk.core.widget.FeedAdView;

/**
 * 奖励/提现结果页里的信息流广告位：在 FeedAdView 上按广告位加载、刷新。
 */
public class FeedView extends FeedAdView {

    public FeedView(Context context) {
        super(context);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 按布局中配置的广告位加载 */
    public void loadFeed() {
        loadAd();
    }

    /** 按指定广告位加载 */
    public void loadFeed(String adCode) {
        loadAd(adCode);
    }

    public void loadAd(String adCode) {
        // The code is set before loading so the request uses the new slot.
        setAdCode(adCode);
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void reload() {
        loadAd();
    }

    /** 展示、点击、错误回调转给 SplashEvent */
    public void setListener(AdEvents.SplashEvent listener) {
        // A null listener clears the callback instead of wrapping null; a non-null one gets
        // errors, shows and clicks passed through unchanged.
        setListener(listener == null ? null : new ExpressAdLoader.ExpressAdCallback() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
    }
}
