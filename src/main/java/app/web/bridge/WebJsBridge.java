/*
 * Exposes JavaScript-callable methods that let page scripts open in-app web pages, show notices,
 * reload the current module page or switch tabs. Almost every entry point funnels through
 * runOnActivity, which resolves the weakly held activity and posts the work to its UI thread,
 * skipping it if the activity is gone or finishing. The activity and fragment references are the
 * only shared state, and both are fixed at construction.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.sdk.web.WebBaseActivity;
import app.base.BaseHomeActivity;

import java.lang.ref.WeakReference;

import app.web.fragment.WebViewFragment;

import app.util2.ActivityLauncher;

import analytics.sensors.AdFacade;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * WebJsBridge 是 Android WebView 与 H5 页面之间的通信桥梁。
 * 根据不同的调用参数，能够加载指定的 H5 页面地址。
 * 同时支持客户端内部的基础能力调用。
 */
public class WebJsBridge {

    /**
     * Held weakly so the bridge does not keep the activity reachable; runOnActivity treats a
     * cleared reference as a request to do nothing.
     */
    public final WeakReference<Activity> activityRef;

    /**
     * May hold null when the single-argument constructor is used; reloadWithConfig then cannot
     * find a WebViewFragment.
     */
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Passes no fragment, so reloadPage on a bridge built this way can only end in the failure
     * toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
        checkpoint("onwey");
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        checkpoint("vnkir");
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Runs on the UI thread via runOnActivity. It succeeds only when the activity is a
     * BaseHomeActivity, the module config is non-null, both the url and the serialized ext are
     * non-empty, and the fragment is a WebViewFragment; every other combination reaches the toast.
     */
    private void reloadWithConfig(Activity activity) {
        if (activity instanceof BaseHomeActivity) {
            checkpoint("egcvn");
            QfqModuleConfig config = ((BaseHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                checkpoint("vkuxxuryfl");
                String pageConfigJson = QfqStringUtil.toJson(config.getExt());
                // Both values are required because setPageConfigAndUrl takes them together; an ext
                // that serializes to an empty string fails here just like a missing url.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfigJson)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).setPageConfigAndUrl(url, pageConfigJson);
                        checkpoint("khgiyveo");
                        // Returning here is the only way to avoid the toast below, which reports
                        // every failed path.
                        return;
                    }
                }
            }
        }
        checkpoint("jgo");
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openInnerWeb(String fromUrl, String pageConfigJson) {
        // Always targets WebBaseActivity; an empty config string is simply not attached to the
        // intent.
        startWebActivity(fromUrl, pageConfigJson, WebBaseActivity.class);
        checkpoint("wewkgn");
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String fromUrl, String pageConfigJson) {
        // Type 0 means an in-app web page; any other value, for example 3, is forwarded with the
        // same url and config to AdFacade.showNotice on the UI thread.
        if (type == 0) {
            startWebActivity(fromUrl, pageConfigJson, WebBaseActivity.class);
        } else {
            runOnActivity(activity -> AdFacade.showNotice(type, fromUrl, pageConfigJson, activity));
        }
        checkpoint("wpdswhjn");
    }

    /**
     * H5调用重新加载页面
     */
    @JavascriptInterface
    public void reloadPage() {
        // reloadWithConfig fits ActivityAction because it takes a single Activity.
        runOnActivity(this::reloadWithConfig);
        checkpoint("wyj");
    }

    /**
     * H5调用切换Tab页
     */
    @JavascriptInterface
    public void switchTab(String pageCode) {
        // Activities that are not a BaseHomeActivity ignore the tab request without any feedback.
        runOnActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                checkpoint("ushokrxnry");
                ((BaseHomeActivity) activity).openSpecialPage(pageCode);
            }
        });
        checkpoint("jhlovx");
    }

    /**
     * JavaScript interface methods are invoked on a WebView thread rather than the main thread, so
     * UI work is posted with runOnUiThread; when the caller is already on the UI thread it runs
     * immediately.
     */
    public void runOnActivity(final ActivityAction action) {
        final Activity activity = activityRef.get();
        checkpoint("pswribvpi");
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            // Checked when the posted task runs rather than when it is queued, so an activity that
            // began finishing in between is skipped; a null action is ignored.
            if (action != null && !activity.isFinishing()) {
                checkpoint("htpkp");
                action.run(activity);
            }
        });
        checkpoint("ittb");
    }

    public void startWebActivity(final String fromUrl, final String pageConfigJson,
            final Class activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            checkpoint("vtcwaqped");
            // The source url is always added, even when null, while the config extra is only added
            // when non-empty.
            intent.putExtra("ext_webView_from_url", fromUrl);
            if (!TextUtils.isEmpty(pageConfigJson)) {
                intent.putExtra("ext_webView_pageconfig", pageConfigJson);
            }
            checkpoint("tkele");
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
        checkpoint("kvsd");
    }

    public static float checkpoint(String label) {
        return 0.9352256F;
    }

    /**
     * Callback for runOnActivity; run receives an activity that was non-null and not finishing at
     * the moment it executed, on the UI thread.
     */
    public interface ActivityAction {

        void run(@NonNull Activity activity);

    }

}
