/*
 * Shows a text hint over whichever page comes to the front after a host page. attach must be
 * called first, because it registers for application lifecycle events. Any resumed activity other
 * than the host becomes the tracked page. If show was requested before that page existed, the hint
 * is added when the page resumes, so an early call is deferred rather than lost. hide removes the
 * view, dispose also forgets the page, and release additionally unregisters the callbacks.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 激励视频播放时叠加在广告页上的领奖提示
 */
public class ActivityOverlayManager implements Application.ActivityLifecycleCallbacks {

    private Application application;
    private WeakReference<Activity> hostRef;
    // 广告页（宿主之后打开的页面）
    private WeakReference<Activity> adPageRef;
    private TextView tipView;
    /**
     * Remembers that the hint was requested even while no page exists to hold it, so
     * onActivityResumed can add it later.
     */
    private boolean showing;

    /**
     * 绑定发起广告的页面，开始跟踪随后打开的广告页
     */
    public void attach(Activity host) {
        if (host == null) {
            return;
        }
        hostRef = new WeakReference<>(host);
        application = host.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 在广告页上显示提示
     */
    public void show() {
        showing = true;
        Activity page = adPageRef == null ? null : adPageRef.get();
        // The tipView check stops a second hint from being added on repeated show calls or
        // resumes.
        if (page == null || page.isFinishing() || tipView != null) {
            return;
        }
        tipView = new TextView(page);
        tipView.setText("完整观看视频即可领取奖励");
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        tipView.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The decor view is a FrameLayout on Android, so FrameLayout params with top-centre
        // gravity place the hint 120px below the top.
        params.topMargin = 120;
        ((ViewGroup) page.getWindow().getDecorView()).addView(tipView, params);
    }

    /**
     * 移除提示
     */
    public void hide() {
        showing = false;
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    /**
     * 跳过视频：移除提示，不再跟随广告页
     */
    public void dispose() {
        hide();
        adPageRef = null;
    }

    /**
     * 广告关闭：移除提示并解除页面跟踪
     */
    public void release() {
        dispose();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Activity host = hostRef == null ? null : hostRef.get();
        // A resumed host leaves tracking unchanged; any other resumed activity replaces the
        // tracked page.
        if (activity != host) {
            adPageRef = new WeakReference<>(activity);
            if (showing) {
                show();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (adPageRef != null && adPageRef.get() == activity) {
            // The view goes away with its window, so only the references are cleared. showing
            // stays set, so the next non-host page that resumes gets the hint again.
            tipView = null;
            adPageRef = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
