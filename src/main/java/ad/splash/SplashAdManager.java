/*
 * Entry point for showing a splash ad. The constructor checks its arguments and registers the slot
 * id with PrefsUtils. show() then reads the stored current ad. If there is none, it shows an error
 * presenter instead. Otherwise it builds either a simple or a default splash view from the options
 * and wraps it in a SplashAdContainer, which starts loading at construction.
 */
package ad.splash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.splash.DefaultSplashView;
import com.vivo.mobilead.splash.SimpleSplashView;
import com.vivo.mobilead.splash.SplashContainerView;

import app.adslot.AdContainer;
import app.adslot.SplashErrorPresenter;
import adcore.AdEventListener;
import prefs.PrefsUtils;

/**
 * Description : 开屏广告Splash的主要业务入口类<br>
 */

public class SplashAdManager {
    private Activity hostActivity;
    private AdEventListener listener;
    private AdContainer currentView;
    private SplashContainerView splashView;
    private SplashOptions options;

    public SplashAdManager(Activity activity, SplashOptions options, AdEventListener listener) {
        // Any null argument fails fast with a NullPointerException, so the fields below are never
        // null afterwards.
        if (activity == null || listener == null || options == null) {
            throw new NullPointerException("params can not be null or empty!");
        }
        this.hostActivity = activity;
        this.options = options;
        this.listener = listener;
        // The slot id is recorded in PrefsUtils at construction, before any show() call.
        PrefsUtils.getInstance().setCurrentOptions(options.getSlotId());
    }


    /**
     * <p>
     * 展示页面方法<br>
     */
    public void show() {
        PrefsUtils.AdInfo currentAd = PrefsUtils.getInstance().getCurrentAd();

        // With no stored ad, the error presenter is given a message string and code 402124 and
        // shown at once. No splash view is built.
        if (currentAd == null) {
            //当前没有可用广告的时候
            currentView = new SplashErrorPresenter(hostActivity, null, options, listener, "\u70ed\u542f\u52a8\u5e7f\u544a\u8fd8\u672a\u51c6\u5907\u597d", 402124);
            currentView.show(null);
            return;
        }

        // Style 2 selects SimpleSplashView; every other value, including the default, builds a
        // DefaultSplashView.
        if (options.getStyle() == 2) {
            splashView = new SimpleSplashView(hostActivity);
        } else {
            DefaultSplashView defaultSplashView = new DefaultSplashView(hostActivity, options.isSkippable());
            defaultSplashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            defaultSplashView.setTexts(options.getTitle(), options.getSubtitle());
            if (options.getView() != null) {
                // A custom bottom view is applied only when the splash is skippable; otherwise
                // options.getView() is ignored.
                if (options.isSkippable()) {
                    defaultSplashView.setCustomSplashBottomView(options.getView());
                }
            }
            // A layout resource id of 0 or less means none. If both a view and a layout are given,
            // the inflated layout is set second.
            if (options.getLayoutRes() > 0) {
                if (options.isSkippable()) {
                    View view = LayoutInflater.from(hostActivity).inflate(options.getLayoutRes(), null);
                    defaultSplashView.setCustomSplashBottomView(view);
                }
            }
            splashView = defaultSplashView;
        }
        // Constructing the container starts its presenter, so this assignment also begins the ad
        // display.
        currentView = new SplashAdContainer(hostActivity, splashView, currentAd, options, listener);

    }
}
