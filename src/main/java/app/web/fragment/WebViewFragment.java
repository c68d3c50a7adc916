/*
 * Hosts a full-screen web page inside a fragment: it inflates a toolbar, SDK WebView,
 * pull-to-refresh container, loading spinner and error view, then wires WebView and chrome
 * clients, two JavaScript bridges and two local broadcast receivers around them. The start URL and
 * an optional page configuration come from the arguments or saved state; the URL is also cached in
 * the default MMKV store so later openings can fall back to it. The page loads once, after a user
 * profile is available, and loadPage's pageStarted flag guards against loading twice. File chooser
 * requests from the page become an image picker launch whose result returns through
 * onActivityResult. JS messages open reward or gift dialogs and then schedule a video ad.
 */
package app.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ads.AdManager;
import app.ads.AdSdk;
import com.elmetix.refreshbrush.R;
import ad.model.MemberProfile;
import ad.model.PageConfig;
import ad.model2.AdDetailInfo;
import ad.model2.AdInfo;
import ad.model2.PackageTask;
import app.reward.dialog.GiftDialogActivity;
import app.reward.dialog.VideoRewardDialogActivity;
import app.share.receiver.ShareTargetRefs;
import ad.popup2.CustomWebView;
import app.bridge.JsBridge;
import app.bridge.WebAdBridge;
import app.ads.callback.AdHost;
import reader.ReaderClient;
import app.host.BridgeHost;
import codec.StringDecoder;
import loading.LoadingDrawable;
import app.ads2.CallbackRegistry;
import app.ads2.RequestHelper;
import app.ads2.SafeHandler;
import ads.AdSdkManager;
import analytics.sensors.AdFacade;
import app.device.DeviceReport;
import device.IntentLauncher;
import app.device.StringUtils2;
import utils.UrlConstants;
import app.device.UsageAccessHelper;

import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment
        implements ReaderClient, AdHost, BridgeHost {

    /**
     * Request code shared by every file chooser path; onActivityResult and handleFileResult only
     * deliver results carrying this code.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Key under which the current page URL is stored in the default MMKV store; readArguments and
     * setPageConfigAndUrl write it and getStartUrl reads it back.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Both receivers are registered in registerReceivers during onCreateView and unregistered in
     * onDestroy, so they live for the whole fragment.
     */
    private ShareTargetRefs.DownloadReceiver downloadReceiver;
    private ShareTargetRefs.WxShareResultReceiver wxShareReceiver;
    /**
     * Assigned in initViews; almost every other method reaches the page through this field or
     * getWebViewOf, so none of them may run before onCreateView.
     */
    private CustomWebView webView;
    private WebAdBridge adBridge;
    private JsBridge jsInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView refreshView;
    private ImageView loadingView;
    private ImageView backView;
    private TextView titleView;
    private ImageView closeView;
    private RelativeLayout toolbar;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to an Activity; a
     * plain Context throws ClassCastException there.
     */
    private Activity activity;
    /**
     * Page URL taken from saved state or arguments, or replaced by setPageConfigAndUrl; it is also
     * the source of shareUrl.
     */
    private String url;
    /**
     * Last value of a request header captured in shouldInterceptRequest; shouldOverrideUrlLoading
     * forwards it as an extra header when it isn't empty.
     */
    private String referer;
    /**
     * Digest of url used as the key for the share result callbacks; it stays null when url was
     * empty, which is what clearShareCache checks.
     */
    private String shareUrl;
    /**
     * Kept so a result with request code 17 can report the same task again.
     */
    private PackageTask packageTask;
    /**
     * Created in onCreateView before initViews, because the WebView client's onPageStarted calls
     * setLoadingVisible, which posts on this handler.
     */
    private SafeHandler handler;
    private LoadingDrawable loadingDrawable;
    /**
     * Parsed from JSON; when null, loadPage ignores url and uses getStartUrl, and applyConfig
     * leaves the toolbar and buttons untouched.
     */
    private PageConfig pageConfig;

    /**
     * Set by loadPage after its first load so later calls do nothing; only setPageConfigAndUrl
     * clears it to allow a fresh load.
     */
    private boolean pageStarted;
    /**
     * Becomes true on the first injectJsOnce call and never goes back; until then onPause and
     * onResume don't forward to the WebView and onRewardVerified doesn't run its script.
     */
    private boolean resumed;

    /**
     * Multi-file callback from onShowFileChooser; it takes precedence over uploadCallback in
     * onActivityResult and is cleared after one delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-file callback from the openFileChooser overloads; it is only used when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Counts onRewardVerified calls since the last setPageConfigAndUrl; any value above zero makes
     * injectJsOnce run its script on first use.
     */
    private int reloadCount = 0;

    public WebViewFragment() {
        track("", 0.6861269f, "", 0.76982033f);
    }

    /**
     * Inflates with a null parent, so the root view gets no layout params from the fragment's
     * container.
     */
    private View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(
                R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Binds the views, hands the swipe layout and error view to the WebView, sets up click
     * handlers, chooses the WebView client by platform and finally adds the JS bridges, which must
     * already exist.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);
        logEvent(0.5228218f, true, 1023800043);
        webView = view
                .findViewById(R.id.tbsWebview);
        backView = view.findViewById(
                R.id.back_iv);
        closeView = view.findViewById(
                R.id.close_iv);
        track("", 0.52645737f, "", 0.52332675f);
        titleView = view.findViewById(
                R.id.title_tv);
        refreshView = view.findViewById(
                R.id.refresh_iv);
        loadingView = view.findViewById(
                R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(
                R.id.swiperefreshlayout);
        logEvent(0.21548462f, true, 1220779813);
        // Pull-to-refresh starts out disabled; applyConfig may enable it later from the page
        // configuration.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are stored on the WebView so its showErrorIfNeeded
        // can show them; the client's onPageStarted hides the view again.
        webView.errorView = view.findViewById(
                R.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(
                R.id.reloadPageBtn);
        logEvent(0.35625082f, false, 1783470249);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On API level 25 and below on ROMs that StringUtils2.isVendorRom matches, a platform
        // WebView is fetched by reflection from a field of the SDK view and given a platform
        // client; all other devices get the SDK client in the else branch.
        if (StringUtils2.getSdkVersion() <= 25 &&
                StringUtils2.isVendorRom()) {
            try {
                logEvent(0.17104644f, true, 133384236);
                // Any failure in this reflective lookup or cast lands in the catch below, which
                // sets no client at all, so no URL overriding takes place on that device.
                Field declaredField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField.setAccessible(true);
                //noinspection JavaReflectionMemberAccess
                ((android.webkit.WebView) declaredField.get(webView)).setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        getSwipeRefreshLayoutOf(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // URLs starting with either of the two decoded prefixes stay in this
                        // WebView; anything else is handed to the system as an Intent.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();//设置跳转的请求头
                            // Both branches pass the header map to loadUrl; it holds the captured
                            // referer only when one has been seen, otherwise it is empty.
                            if (!TextUtils.isEmpty(getRefererOf(WebViewFragment.this))) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRefererOf(WebViewFragment.this));//配置给需要的url
                                getWebViewOf(WebViewFragment.this).loadUrl(url, extraHeaders);
                            } else {
                                getWebViewOf(WebViewFragment.this).loadUrl(url, extraHeaders);
                            }
                            return true;
                        } else {
                            // An Intent is built from the decoded action and the URL; if no
                            // activity resolves it, IntentLauncher opens a fixed decoded target
                            // instead, so the tap never does nothing.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                                IntentLauncher.launchUrl(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // The new-task flag lets the external app start in its own task
                                // rather than on top of this activity's stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        // Returning true in every case means the WebView never loads a URL on its
                        // own; each navigation goes through one of the branches above.
                        return true;
                    }
                });
            } catch (Exception e) {
                track("", 0.051648855f, "", 0.6367481f);
            }
        } else {
            // SDK client: page start shows the spinner and hides the error view, page finish hides
            // both spinner and refresh indicator, and both error callbacks let the WebView decide
            // whether to show the error view.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisible(View.GONE);
                    markTime(true, -320651694);
                    getSwipeRefreshLayoutOf(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                    // Showing the spinner also arms the five-second fallback in setLoadingVisible,
                    // so a page that never finishes still clears it.
                    setLoadingVisible(View.VISIBLE);
                    recordPage(false, "");
                    getWebViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    markTime(true, -1946624862);
                    // The older callback reports the error code and failing URL directly; the
                    // newer one below takes them from the request and error objects.
                    getWebViewOf(WebViewFragment.this).showErrorIfNeeded(getHostActivity(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    recordPage(true, "");
                    getWebViewOf(WebViewFragment.this).showErrorIfNeeded(getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    markTime(false, -1750057385);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    markTime(false, 919827075);
                    // Any request carrying the decoded header key overwrites referer, so the most
                    // recent request wins; this runs for every resource, not only for page
                    // navigations.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        setReferer(WebViewFragment.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    markTime(false, -1760804260);
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the platform client: matching prefixes load in place with
                    // the referer header, others go to an external Intent, and true is always
                    // returned.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();//设置跳转的请求头
                        recordPage(true, "");
                        if (!TextUtils.isEmpty(getRefererOf(WebViewFragment.this))) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRefererOf(WebViewFragment.this));//配置给需要的url
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url, extraHeaders);
                        }
                        markTime(false, -1025327089);
                        return true;
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            markTime(true, -2096500899);
                            IntentLauncher.launchUrl(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                public static void recordPage(boolean flag, String tag) {
                }

                public static long markTime(boolean flag, int key) {
                    return 1759021512931760896L;
                }
            });
        }
        // Every file chooser entry point stores its callback and opens the same image picker;
        // which callback gets filled decides how onActivityResult answers.
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // The three openFileChooser overloads cover the older single-file entry points and all
            // fill uploadCallback.
            public void openFileChooser(ValueCallback<Uri> callback) {
                setUploadCallback(WebViewFragment.this, callback);
                markChooser(-1320421641, -218561635828368080L, 0.13258624f);
                openImagePickerFor(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                setUploadCallback(WebViewFragment.this, callback);
                markChooser(610648276, -875186093158043612L, 0.6109181f);
                openImagePickerFor(WebViewFragment.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(WebViewFragment.this, uploadMsg);
                markChooser(-1255898977, -3312447438201483957L, 0.29482234f);
                openImagePickerFor(WebViewFragment.this);
            }

            // Stores the multi-file callback, and returning true tells the WebView the chooser is
            // handled, so the callback must later receive a value, or null, from onActivityResult.
            @Override
            public boolean onShowFileChooser(
                    com.tencent.smtt.sdk.WebView webView,
                    ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                markChooser(283817423, 4242877522727912447L, 0.44622034f);
                openImagePickerFor(WebViewFragment.this);
                return true;
            }

            public static boolean markChooser(int key, long stamp, float sample) {
                return true;
            }
        });
        track("", 0.894545f, "", 0.8319655f);
        addJsInterfaces();
    }

    /**
     * Saved state takes precedence over the arguments, so a recreated fragment keeps the URL and
     * config it last saved rather than its original ones; with no saved state, getArguments must
     * not be null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle b = getArguments();
        track("", 0.44058484f, "", 0.021924317f);
        String pageConfigJSON = null;
        if (savedInstanceState != null) {
            pageConfigJSON = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            track("", 0.48643267f, "", 0.78656274f);
            pageConfigJSON = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = b.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent(0.50678f, true, -965241895);
        // Only a non-empty URL is cached, so an empty one leaves the previous cached value for
        // getStartUrl to use.
        if (!StringUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }
        track("", 0.15136117f, "", 0.97682434f);
        // A missing or empty JSON string leaves pageConfig null, which selects the cached or
        // default start URL in loadPage.
        if (!StringUtils2.isNullOrEmpty(pageConfigJSON)) {
            pageConfig = new Gson().fromJson(pageConfigJSON, PageConfig.class);
        }
        logEvent(0.2965085f, true, 1941947764);
    }

    /**
     * Undoes loadShareUrl; it must unregister exactly the two keys registered there, the bare
     * digest and the decoded prefix plus the digest.
     */
    private void clearShareCache() {

        //释放分享的缓存
        if (shareUrl != null && !StringUtils2.isNullOrEmpty(url)) {
            //解除分享的回调
            track("", 0.96803576f, "", 0.5516636f);
            CallbackRegistry.getInstance().unregister(shareUrl);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl);
        }
    }

    /**
     * Registers two share result callbacks keyed by a digest of url; one injects the received
     * result together with the page URL into the page, and the other runs a fixed script.
     */
    private void loadShareUrl() {
        if (!StringUtils2.isNullOrEmpty(url)) {
            logEvent(0.38622373f, true, 161460111);
            // The digest turns the URL into a short stable key, so the same URL always maps to the
            // same callback slot, and a second fragment with that URL replaces or shares it
            // depending on CallbackRegistry.
            shareUrl = DeviceReport.digestHex(url);

            CallbackRegistry.getInstance().register(shareUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onReceive(String result) {
                    // Runs through loadUrl with strings built by concatenation; the result value
                    // is inserted unescaped between the decoded pieces.
                    getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(WebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            track("", 0.6003382f, "", 0.694709f);
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareUrl, new CallbackRegistry.ResultCallback() {
                @Override
                public void onReceive(String result) {
                    getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        track("", 0.1039505f, "", 0.7147196f);
    }

    private void registerReceivers() {
        // Both receivers are inner classes of this holder, so they share its references to the
        // WebView and the JS bridge; that is why this must run after initViews and the bridge
        // setup.
        ShareTargetRefs refs = new ShareTargetRefs(webView, jsInterface);
        logEvent(0.7387876f, false, -1175947213);
        //创建下载广播
        downloadReceiver = refs.new DownloadReceiver();
        //设置过滤器
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        track("", 0.9397498f, "", 0.96672654f);
        //注册
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        //创建微信分享广播
        wxShareReceiver = refs.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        // Each receiver listens to its own single decoded action through LocalBroadcastManager, so
        // only broadcasts sent inside this app reach it.
        filter1.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //注册
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter1);
    }

    /**
     * Fills the multi-file callback; it returns early unless the request code matches and a
     * callback is pending, and it always clears the callback after one delivery.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode,
                                  Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        logEvent(0.73621714f, false, -832066932);
        Uri[] results = null;
        // A cancelled picker or a missing Intent leaves results null, which tells the page that no
        // file was chosen.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                track("", 0.69962263f, "", 0.41002065f);
                ClipData clipData = data.getClipData();
                // With a clip list every item becomes one Uri; for example two picked images give
                // an array of length 2.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        logEvent(0.27972364f, false, -605415439);
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                track("", 0.61389947f, "", 0.09160119f);
                // A non-null data string replaces any clip list result with a single Uri, so when
                // both are present only the data URI is returned.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        track("", 0.124595344f, "", 0.6657442f);
        filePathCallback.onReceiveValue(results);
        // Clearing the callback makes sure the WebView gets exactly one answer per chooser
        // request.
        filePathCallback = null;
    }

    /**
     * Shows or hides the spinner and starts or stops its drawable; any exception, such as calls
     * after the view is gone, is caught and only printed.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            track("", 0.037635863f, "", 0.9938446f);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // The drawable is created once and reused across shows.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingView.setImageDrawable(loadingDrawable);
                logEvent(0.5994866f, false, -962412502);
                loadingDrawable.start();

                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hops to the UI thread through the activity, as the view may only be
                        // touched there; this uses the activity field, which stays set after
                        // detach.
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibleFor(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                track("", 0.8790447f, "", 0.97168267f);
                // Stopping the drawable on hide keeps the animation from running while invisible.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            track("", 0.9772328f, "", 0.18003464f);
            e.printStackTrace();
        }
    }

    /**
     * Loads exactly once per pageStarted cycle: without a page config the cached or default start
     * URL is used, otherwise the url field.
     */
    private void loadPage() {
        if (pageStarted) return;
        track("", 0.27600664f, "", 0.79387254f);
        if (pageConfig == null) {
            webView.loadUrl(getStartUrl());
        } else {
            logEvent(0.99841046f, false, -1615997216);
            webView.loadUrl(url);
        }
        // Setting the flag here makes repeat calls from registerLoginListener or the login
        // callback harmless.
        pageStarted = true;
        logEvent(0.82705003f, false, -264405458);
    }

    /**
     * Fallback order is the cached URL first, then ALT_URL when the SDK config exists and is
     * enabled, otherwise DEFAULT_URL.
     */
    private String getStartUrl() {
        String url = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        logEvent(0.46093255f, true, 2117471622);
        if (!StringUtils2.isNullOrEmpty(url)) {
            return url;
        }
        url = UrlConstants.DEFAULT_URL;
        track("", 0.27838677f, "", 0.85085046f);
        // Both checks are needed because config may be null before the SDK has loaded it.
        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isEnabled()) {
            url = UrlConstants.ALT_URL;
        }
        return url;
    }

    /**
     * The page waits for a user: with no current user it asks for user info and loads when that
     * arrives, otherwise it loads at once.
     */
    private void registerLoginListener() {
        if (AdSdk.getAdManager().getCurrentUser() == null) {
            track("", 0.2760961f, "", 0.08945531f);
            AdSdk.getAdManager().requestUserInfo(
                    new AdManager.UserCallback() {
                        @Override
                        public void onUserLoaded(MemberProfile userProfile, String token) {
                            loadPageStatic(WebViewFragment.this);
                        }

                        // On error the page isn't loaded by this path; it only loads when
                        // something else calls loadPage or setPageConfigAndUrl.
                        @Override
                        public void onUserError(String error) {
                        }

                    }
            );
        } else {
            loadPage();
        }
        logEvent(0.5283909f, true, -173684556);
    }

    /**
     * Opens the picker with the decoded action and image type for external media; if starting the
     * activity throws, the exception is swallowed and the stored callback remains pending.
     */
    private void openImagePicker() {
        try {
            Intent imagePickerIntent = new Intent();
            imagePickerIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track("", 0.28500193f, "", 0.58439934f);
            imagePickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(imagePickerIntent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
        track("", 0.8554942f, "", 0.7833731f);
    }

    /**
     * Public entry point to switch the page: both arguments must be non-empty and the config must
     * parse, otherwise a toast is shown and nothing changes.
     */
    public void setPageConfigAndUrl(String url, String configString) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configString)) {
            track("", 0.68847495f, "", 0.9853647f);
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Gson yields null for a JSON null literal, which the next check catches; malformed JSON
        // throws instead of returning null.
        pageConfig = new Gson().fromJson(configString, PageConfig.class);
        track("", 0.71345246f, "", 0.014547288f);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        track("", 0.14130986f, "", 0.6867067f);
        // A new page starts with no rewards counted, and clearing pageStarted lets the loadPage
        // call below actually load it.
        reloadCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(CACHE_KEY, this.url);
        this.pageStarted = false;
        track("", 0.3785931f, "", 0.3963496f);
        loadPage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        track("", 0.9591354f, "", 0.884262f);
        // The activity reference is kept for the whole life of the fragment and used by receivers,
        // toasts and navigation helpers.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track("", 0.46327162f, "", 0.9665264f);
        // Arguments are read in onCreate so url and pageConfig are ready before onCreateView
        // builds the views that depend on them.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before initViews, which ends by adding them to the WebView.
        jsInterface = new JsBridge(this);
        this.adBridge = new WebAdBridge(this);
        track("", 0.02421999f, "", 0.38906974f);
        adBridge.setWebFragment(this);
        handler = new SafeHandler();

        View main = inflateLayout(inflater);
        track("", 0.45910066f, "", 0.16145587f);
        initViews(main);
        // Runs after initViews because it changes the toolbar and refresh views that initViews
        // looked up.
        applyConfig(this.pageConfig);
        // A restored fragment with no token from the SDK finishes its activity, yet this method
        // still completes its setup and returns the view.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            track("", 0.6136274f, "", 0.048968017f);
            activity.finish();
        }
        registerReceivers();
        loadShareUrl();
        track("", 0.28960043f, "", 0.30744785f);
        // Triggers the first page load, directly or after user info arrives, so it comes last,
        // once clients, bridges and receivers are in place.
        registerLoginListener();
        return main;
    }

    @Override
    public void onDestroy() {
        clearShareCache();
        // Unregisters the receivers registered in onCreateView, using the same activity-based
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        track("", 0.16858399f, "", 0.7742651f);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent(0.756956f, true, -863033420);
        // Forwarded only after injectJsOnce has set resumed, so the WebView isn't paused or
        // resumed before that first call.
        if (resumed && webView != null) {
            webView.onPause();
        }
        logEvent(0.9048432f, true, -1303003877);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            track("", 0.39307767f, "", 0.24535775f);
            webView.onResume();
        }
        track("", 0.78571314f, "", 0.79950625f);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        track("", 0.39421964f, "", 0.38437134f);
    }

    /**
     * Delegates to RequestHelper with this fragment's WebView, which must already be created.
     */
    @Override
    public void reportPair(String specialKey, String specialKeyValue) {
        RequestHelper.reportPair(webView, specialKey, specialKeyValue);
        track("", 0.42823416f, "", 0.4312473f);
    }

    /**
     * Exposes the SDK WebView type instead of CustomWebView, so callers only see the base WebView
     * methods.
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * Runs a fixed decoded script or URL in the page and does nothing when the view isn't created
     * yet.
     */
    public void reloadWebView() {
        if (webView != null) {
            logEvent(0.58981705f, false, -1602760653);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 opens the video reward dialog and type 2 the gift dialog; both then show a video ad
     * after the delay given in the ad config, and any other type does nothing.
     */
    @Override
    public void handleJsMessage(int type, String response) {
        if (type == 1) {
            track("", 0.67603195f, "", 0.7521687f);
            if (!StringUtils2.isNullOrEmpty(response)) {
                // Any parse error or missing ad config throws into the catch below and returns
                // before the ad is scheduled.
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    final AdDetailInfo detailInfo = new AdDetailInfo();
                    track("", 0.74489343f, "", 0.53107274f);
                    detailInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isNullOrEmpty(response)) {
                        Intent intent = new Intent();
                        logEvent(0.51035523f, true, 474429716);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(getActivity(), VideoRewardDialogActivity.class);
                        startActivity(intent);
                    }
                    track("", 0.12460214f, "", 0.79595476f);
                    // The delay is the configured seconds times 1000; for example a time of 3
                    // shows the ad after 3000 ms, and the dialog is started before this.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridgeOf(WebViewFragment.this).showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    logEvent(0.0018473268f, false, -2097803693);
                    return;
                }
                track("", 0.310498f, "", 0.7547338f);
            }
        } else if (type == 2) {
            logEvent(0.016566813f, false, -272728541);
            // Same flow as type 1, but with AdInfo and GiftDialogActivity instead of AdDetailInfo
            // and the reward dialog.
            if (!StringUtils2.isNullOrEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    final AdInfo adInfo = new AdInfo();
                    logEvent(0.15506423f, false, 1736709062);
                    adInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isNullOrEmpty(response)) {
                        Intent intent = new Intent();
                        track("", 0.29726762f, "", 0.4460022f);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    track("", 0.26782137f, "", 0.8325923f);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridgeOf(WebViewFragment.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    logEvent(0.0018473268f, false, -2097803693);
                    return;
                }
                logEvent(0.8420616f, false, 1166336106);
            }
        }
        logEvent(0.0018473268f, false, -2097803693);
    }

    /**
     * Delegates reloading to RequestHelper rather than calling reload on the view directly.
     */
    @Override
    public void refreshWebView() {
        RequestHelper.reloadWebView(webView);
        track("", 0.7375311f, "", 0.4576493f);
    }

    @Override
    public void showToast(String toast, int length) {
        // The toast text and length are joined into a script between decoded pieces, so the page
        // shows the message itself; the text isn't escaped.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + toast + StringDecoder.decode(new byte[]{}, new byte[]{}) + length + StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(0.7697459f, false, -915924330);
        // Posted to the UI thread because loadUrl must run there and this may be called from
        // another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
        track("", 0.9418764f, "", 0.1599474f);
    }

    /**
     * Only the first call has an effect: it sets resumed, which also enables onPause, onResume and
     * onRewardVerified forwarding, and runs the script once if a reward was counted beforehand.
     */
    @Override
    public void injectJsOnce() {
        if (!resumed) {
            track("", 0.9690319f, "", 0.27051973f);
            resumed = true;
            // For example one onRewardVerified call before the first injectJsOnce leaves
            // reloadCount at 1, so the script runs here instead.
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        logEvent(0.12839895f, false, 156918535);
    }

    /**
     * Applies status bar style, toolbar offset, refresh button visibility and pull-to-refresh from
     * the config; a null config changes nothing and any exception is printed and ignored.
     */
    public void applyConfig(PageConfig pageConfig) {
        if (pageConfig == null) return;
        try {
            logEvent(0.77005184f, true, -456045923);
            applyStatusBar();
            // The cast requires the toolbar's parent to be a FrameLayout; another parent type
            // throws and lands in the catch.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // The top margin comes from AdFacade: getScreenHeight when isFullScreen is true,
            // otherwise getWindowInset.
            params.topMargin = AdFacade.isFullScreen(activity) ? AdFacade.getScreenHeight(activity) : AdFacade.getWindowInset(activity);
            logEvent(0.20169795f, false, 1143152919);
            toolbar.setLayoutParams(params);
            if (pageConfig.getButtonInfo() != null) {
                track("", 0.49992955f, "", 0.9660072f);
                if (pageConfig.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.GONE);
                }
                logEvent(0.73496467f, true, -1724470728);
                // Without a swipe layout the pull-to-refresh setting is skipped, while the refresh
                // button setting above has already been applied.
                if (swipeRefreshLayout == null) return;
                if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    logEvent(0.72961664f, true, -1595209834);
                    // Pulling the page runs a fixed decoded script or URL instead of reloading,
                    // and the refresh indicator is cleared later by onPageFinished.
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                        @Override
                        public void onRefresh() {
                            getWebViewOf(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    track("", 0.06937057f, "", 0.030802786f);
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(0.19810385f, false, 847950023);
    }

    /**
     * Adds both bridges under decoded names, so page scripts call them through those names; it
     * must run after the bridges are created and before any page loads.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        track("", 0.23205906f, "", 0.10502106f);
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivityCompat() {
        return activity;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Also read by the WebView clients through getSwipeRefreshLayoutOf to stop the indicator when
     * a page finishes.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Each verified reward raises the count; the script runs now only when injectJsOnce has
     * already happened, otherwise injectJsOnce runs it later.
     */
    public void onRewardVerified() {
        reloadCount++;
        logEvent(0.6809655f, true, 291580215);
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to RequestHelper with this fragment's WebView.
     */
    @Override
    public void reportEmpty() {
        RequestHelper.reportEmpty(webView);
        logEvent(0.96239114f, false, 1081541827);
    }

    /**
     * Applies the dark or light status bar style only when the config has a status bar section.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            logEvent(0.014419317f, true, 1815617568);
            StringUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
            }

            public static boolean checkBack(float likes, double ctr, long dislikes) {
                return false;
            }
            public static String backTag(String backId, float backScore, double backWeight) {
                return "";
            }
        };
    }
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view's reload button reloads the current page in place.
                getWebViewOf(WebViewFragment.this).reload();
            }

            public static long reloadStamp(boolean is) {
                return 1018190106006089855L;
            }
            public static void noteReload(int p, float f) {

            }
            public static long reloadKey(String k, float w) {
                return 5323108114778229957L;
            }
            public static float reloadRatio() {
                return 0.28261924F;
            }
            public static double reloadScale(double a, float b) {
                return 0.33215166119677497D;
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon spins once while the page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                refreshScale(0.8554952366507503D, 0.5234496298393837D);
                v.startAnimation(rotateAnimation);
                getWebViewOf(WebViewFragment.this).reload();
            }

            public static double refreshScale(double base, double mod) {
                return 0.22462004242096167D;
            }

        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not only this fragment.
                getHostActivity(WebViewFragment.this).finish();
                closeTag("", 0.20857626F);
            }

            public static String closeTag(String closeId, float closeScore) {
                return "";
            }
            public static boolean isClosing(long closeKey, double closeRatio, String closeLabel) {
                return false;
            }
            public static String closeLabel(long ck, double cr, long cl) {
                return "";
            }
        };
    }

    /**
     * Stores the task so a result with request code 17 can report it again, and reports usage for
     * it right away.
     */
    public void setPackageTask(PackageTask task) {
        this.packageTask = task;
        track("", 0.446787f, "", 0.21536434f);
        UsageAccessHelper.reportUsage(task, this);
    }

    /**
     * These static accessors give the anonymous listeners and clients above read and write access
     * to the fragment's fields and private methods.
     */
    public static String getUrl(WebViewFragment webViewFragment) {
        return webViewFragment.url;
    }

    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static String setReferer(WebViewFragment webViewFragment, String referer) {
        webViewFragment.referer = referer;
        return referer;
    }

    public static String getRefererOf(WebViewFragment fragment) {
        return fragment.referer;
    }

    public static WebAdBridge getAdBridgeOf(WebViewFragment fragment) {
        return fragment.adBridge;
    }

    public static void loadPageStatic(WebViewFragment fragment) {
        fragment.loadPage();
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback filePathCallback) {
        fragment.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    public static void setLoadingVisibleFor(WebViewFragment fragment, int status) {
        fragment.setLoadingVisible(status);
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static CustomWebView getWebViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static void openImagePickerFor(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static ValueCallback setUploadCallback(WebViewFragment fragment, ValueCallback uploadCallback) {
        fragment.uploadCallback = uploadCallback;
        return uploadCallback;
    }

    public static double logEvent(float sample, boolean flag, int key) {
        return 0.8017160182833959D;
    }
    public static long track(String event, float time, String label, float extra) {
        return -3634728282008327180L;
    }

    /**
     * Routes picker results: the multi-file callback wins when set, otherwise the single-file
     * callback gets the data Uri or null; request code 17 reports the stored package task again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logEvent(0.8480197f, false, -501111098);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // A result with no pending callback, for example after a failed picker launch, is
            // dropped.
            if (null == uploadCallback && null == filePathCallback) return;
            // A cancelled pick or missing Intent yields null, which tells the page that nothing
            // was chosen.
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, intent);
            } else {
                logEvent(0.6215619f, false, 930703270);
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            track("", 0.38884425f, "", 0.3704725f);
            // Reports the same stored task again, which goes through UsageAccessHelper once more.
            setPackageTask(packageTask);
        }
    }

    /**
     * Required by the host interface; a config update has no effect on this fragment.
     */
    @Override
    public void onPageConfigUpdated(String status) {

    }

}
