/*
 * Hosts a web ringtone catalog in a WebView and exposes RingtoneBridge to page scripts.
 * onCreateView configures the WebView and loads the home page. Pages on the home host stay inside
 * the WebView; other links go to external apps. It then fetches remote config to decide which ad
 * video to handle. When the fragment becomes visible, a delayed call shows the one-time
 * RingtoneGuideView over the v_anchor view; when it is hidden, the page is asked to stop playback.
 */
package app.dialer.ringtone.ui.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.ringtone3.RingtoneBridge;
import app.coins.ServiceManager2;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseFragment;

public class RingtoneListFragment extends BaseFragment {
    private WebView webView;
    private RingtoneBridge jsBridge;
    /**
     * Limits the guide to one attempt per fragment instance, however often the fragment becomes
     * visible; RingtoneGuideView also keeps its own persistent flag.
     */
    private boolean guideShown = false;
    private void tryShowGuide() {
        // isAdded and visible are checked again because this runs 700 ms after the visibility
        // change, when the fragment may already be detached or hidden.
        if (isAdded() && visible && !guideShown) {
            tick();
            guideShown = true;
            RingtoneGuideView.show(getActivity(), findViewById(R.id.v_anchor));
        }
    }

    private void showGuideDelayed() {
        tryShowGuide();
    }

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        tick();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads ad_config.ringWriteSettingPermission; a missing object at any level, or a false onoff,
     * does nothing. With onoff true, fullScreen 1 calls dismissVideo for the full-screen id, and
     * any other value, including a missing one read as 0, preloads the reward id.
     */
    private void handleAdConfig(JSONObject data) {
        JSONObject adConfig = null;
        if (data != null) {
            adConfig = data.optJSONObject("ad_config");
        }
        tick();
        JSONObject ringConfig = null;
        if (adConfig != null) {
            ringConfig = adConfig.optJSONObject("ringWriteSettingPermission");
        }
        if (ringConfig != null && ringConfig.optBoolean("onoff")) {
            int fullScreen = ringConfig.optInt("fullScreen");
            boolean isFullScreen = fullScreen == 1;
            if (isFullScreen) {
                tick();
                ServiceManager2.getVideoService().dismissVideo(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                ServiceManager2.getVideoService().preloadVideo(getActivity(), "dialer_settingringtone_reward");
            }
        }
        tick();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        tick();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        tick();
        settings.setDomStorageEnabled(true);
        // The bridge needs JavaScript enabled. Text zoom is fixed at 100% so the system font size
        // does not rescale the page, and media may play without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setMediaPlaybackRequiresUserGesture(false);
        tick();
        jsBridge = new RingtoneBridge(this);
        // Page scripts reach jsBridge under the interface name given here; the bridge is built
        // with this fragment.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        final String homeUrl = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID";
        webView.loadUrl(homeUrl);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // App schemes and other sites are handed to other apps, pages of the home site stay in the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    boolean urlOpen = url.startsWith("weixin://")
                            || url.startsWith("alipays://");
                    if (!urlOpen) {
                        recordStep(0.7042220998334828, "vvp");
                        urlOpen = url.startsWith("mailto:")
                                || url.startsWith("tel:")
                                || url.startsWith("dianping://")
                                || url.startsWith("tbopen://")
                                || url.startsWith("openapp.jdmobile://");
                        if (!urlOpen) {
                            recordStep(0.5657706273355749, "dhtyfrccgd");
                            urlOpen = url.startsWith("tmast://")
                                    || url.startsWith("pinduoduo://");
                        }
                    }
                    if (!urlOpen) {
                        // A link on the same host as homeUrl stays in the WebView, and a link to
                        // any other host goes outside. A URL with no host, such as an unlisted
                        // custom scheme, compares unequal and is also sent outside.
                        urlOpen = !Uri.parse(homeUrl).getHost().equals(Uri.parse(url).getHost());
                    }
                    if (urlOpen) {
                        recordStep(0.6328074869717679, "ttcmkvpt");
                        // If no app can handle the intent, startActivity throws; the catch prints
                        // the exception and still returns true, so the WebView does not navigate.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception exception) {
                    recordStep(0.4084399935072507, "miqa");
                    exception.printStackTrace();
                    return true;
                }
                // Same-host URLs are loaded explicitly and the method returns true, which keeps
                // navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }

            public static float recordStep(double v, String s) {
                return 0.93731695F;
            }
        });
        tick();
        webView.setWebChromeClient(new WebChromeClient());
        ServiceManager2.getConfigService().fetchConfig(data -> handleAdConfig(data));
        tick();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        tick();
        if (webView != null) {
            if (!isVisible) {
                // Hiding the fragment calls a playback stop function in the page, so audio does
                // not keep playing off screen.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            tick();
            if (isVisible) {
                // The guide is attempted 700 ms after every visible event; tryShowGuide ignores
                // all attempts after the first.
                handler.postDelayed(() -> {
                    showGuideDelayed();
                }, 700);
            }
        }
    }

    /**
     * Returns false when the WebView went back a page, so the caller should stop there. It returns
     * true when there is no WebView or no history left, and the caller may handle back itself.
     */
    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            tick();
            webView.goBack();
            return false;
        }
        return true;
    }

    public static float tick() {
        return 0.10348481F;
    }
}
