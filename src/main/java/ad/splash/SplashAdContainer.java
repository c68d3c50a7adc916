/*
 * Builds a splash ad on construction. A SplashPresenter gets the container's main view, its bottom
 * view, the options and the stored ad info. Every presenter callback is relayed to the caller's
 * listener after a null check. After a dismissal is relayed, the stored current ad is cleared. The
 * presenter starts at once, so no separate start call is needed.
 */
package ad.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.splash.SplashContainerView;

import app.adslot.AdContainer;
import error.AdError;
import adcore.AdEventListener;
import adcore.SplashPresenter;
import prefs.PrefsUtils;

public class SplashAdContainer extends AdContainer {
    private SplashPresenter presenter;
    private PrefsUtils.AdInfo adStatus;

    public SplashAdContainer(Activity hostActivity, SplashContainerView splashContainerView, PrefsUtils.AdInfo adInfo, SplashOptions options, AdEventListener adListener) {
        super(hostActivity, splashContainerView.getContainerView(), options, adListener);
        this.adStatus = adInfo;
        // The anonymous listener is the only path from the presenter to the outside, so every
        // event passes through these null-guarded forwards.
        presenter = new SplashPresenter(hostActivity, splashContainerView.getContainerView(), splashContainerView.getBottomContainer(), options, adStatus, new AdEventListener() {
            @Override
            public void onADClicked() {
                // 广告被点击
                if (adListener != null) {
                    adListener.onADClicked();
                }
            }

            @Override
            public void onADDismissed() {
                // 广告展示结束
                if (adListener != null) {
                    adListener.onADDismissed();
                }
                // This runs whether or not adListener is null, after the dismissal has been
                // forwarded.
                PrefsUtils.getInstance().clearCurrentAd();
            }

            @Override
            public void onADPresent() {
                // 广告加载成功，可以开始展示
                if (adListener != null) {
                    adListener.onADPresent();
                }
            }

            @Override
            public void onViewReady(View view) {
                if (adListener != null) {
                    // The whole SplashContainerView is passed on, not the view argument the
                    // presenter supplied.
                    adListener.onViewReady(splashContainerView);
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // 广告请求失败
                if (adListener != null) {
                    adListener.onAdError(adError);
                }
            }
        });
        // Starting inside the constructor means callbacks can begin as soon as the object exists.
        presenter.start();
    }

}
