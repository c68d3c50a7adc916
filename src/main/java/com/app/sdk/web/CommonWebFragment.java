/*
 * Hosts a web page in a fragment, adjusts WebView settings from the login config, exposes a
 * JavaScript bridge, and tracks whether the page is visible. Resume, pause and hidden changes
 * funnel into updateVisible, which calls onFragmentVisible only when the visible flag actually
 * changes. Becoming visible injects script once, and becoming hidden reloads the page. When
 * pull-to-refresh is allowed, a scroll listener keeps the swipe layout enabled only while the page
 * sits at its top.
 */
package com.app.sdk.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.client.app.login.LoginManager;

import ad.model.PageConfig;
import ad.popup2.CustomWebView;
import app.web.fragment.WebViewFragment;

import app.web.bridge.WebJsBridge;

import app.util2.ScreenStatusHelper;

import ad.request.RequestParams;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    public boolean visible;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseInflate = super.onCreateView(inflater, container, savedInstanceState);

        // Text zoom is pinned to 100 unless the config extras set KEEP_WEB_FONT_SCALE to false;
        // with no config or no extras, the zoom is still pinned.
        boolean resetTextZoom = true;
        RequestParams requestParams = LoginManager.getInstance().getConfig();
        if (requestParams != null) {
            // Mixed HTTP and HTTPS content is allowed only when the config reports isVisible.
            if (requestParams.isVisible()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (requestParams.getExtras() != null && !requestParams.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                resetTextZoom = false;
            }
        }

        if (resetTextZoom) getWebView().getSettings().setTextZoom(100);

        ScreenStatusHelper.resetView(getWebView());
        return baseInflate;
    }

    /**
     * Assigns visible itself, so calling this directly skips the change check in updateVisible.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            injectJsOnce();
        } else {
            reloadWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void updateVisible(boolean visible) {
        // A resume after a pause triggers one call per transition; a second resume while already
        // visible does nothing.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void applyConfig(PageConfig pageConfig) {
        super.applyConfig(pageConfig);
        // Pull-to-refresh defaults to on when there is no config or no button info.
        boolean pullToRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefreshLayout() != null && pullToRefresh){
            // Disables swipe at once if the page is already scrolled down when the config is
            // applied, because the listener only reacts to later scrolls.
            if (getWebView().canScrollVertically(-1)) {
                ((CustomWebView)getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }


    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        if (canScrollVertically) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }
}
