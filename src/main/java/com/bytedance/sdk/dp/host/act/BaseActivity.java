/*
 * Base for these activities: onCreate runs the subclass's configureWindow and getLayout in that
 * order, then wraps the content in a full-size frame with a second full-size overlay frame stacked
 * above it. Subclasses also share helpers to swap fragments and tear down web views.
 */
package com.bytedance.sdk.dp.host.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.host.core.web.WebViewReleaser;
import com.bytedance.sdk.dp.impl.DPSdkInitHelper;
import com.bytedance.sdk.dp.proguard.toast.ToastHelper;
import com.bytedance.sdk.dp.utils.ZeusUtils;

public abstract class BaseActivity extends AppCompatActivity {
    public View contentView;
    public FrameLayout overlayLayout;

    public void addOverlayView(View view) {
        if (view == null || overlayLayout == null) return;
        overlayLayout.addView(view);
    }

    public boolean isPluginClassLoader() {
        return ZeusUtils.getPluginClassLoader(DPSdkInitHelper.getPackageName()) == getClassLoader();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Finish at once when the plugin state and the class loader do not match
        if (DPSdkInitHelper.isRunningPlugin() != isPluginClassLoader()) {
            super.onCreate(null);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        configureWindow(getWindow());
        // getLayout may return a ready View or a layout resource id; any other type fails the
        // Integer cast.
        Object layout = getLayout();
        if (layout instanceof View) {
            contentView = (View) layout;
        } else {
            contentView = LayoutInflater.from(this).inflate((Integer) layout, null, false);
        }
        FrameLayout root = new FrameLayout(this);
        // -1 is MATCH_PARENT for width and height; the overlay is added second, so it draws above
        // the content.
        root.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        overlayLayout = new FrameLayout(this);
        root.addView(overlayLayout, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    public abstract void configureWindow(@Nullable Window window);

    public abstract Object getLayout();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastHelper.release(this);
    }

    public void releaseWebViews(WebView... webViews) {
        if (webViews == null) return;
        // Null entries are skipped and any Throwable from one view is swallowed, so the remaining
        // views are still released.
        for (WebView webView : webViews) {
            if (webView == null) continue;
            try {
                WebViewReleaser.release(this, webView);
                WebViewReleaser.destroy(webView);
            } catch (Throwable ignore) {
            }
        }
    }

    public void replaceFragment(@IdRes int contentId, Fragment one) {
        // commitAllowingStateLoss lets the swap run even after the activity state was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(contentId, one)
                .commitAllowingStateLoss();
    }

}
