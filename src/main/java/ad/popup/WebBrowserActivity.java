/*
 * Hosts a Tencent X5 WebView page. The page is opened by startActivity with a URL and a PageConfig
 * serialized as JSON, and that config drives the toolbar, status bar and buttons. onCreate reads
 * the intent or saved state and finishes at once when the URL is empty. Otherwise it builds the
 * views, applies the config, registers two local broadcast receivers and two CallbackRegistry
 * callbacks keyed by a digest of the URL, then loads the URL. The page reaches back through two
 * JavaScript interfaces built with this activity as host, and many host methods answer by calling
 * loadUrl on the WebView with a built string. File chooser callbacks wait in fields until
 * onActivityResult delivers the picked image, and the closing flag makes registry cleanup run at
 * most once between closePage and onDestroy.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.bridge.JsBridge;
import app.bridge.WebAdBridge;
import app.ads.callback.AdHost;
import codec.StringDecoder;
import com.elmetix.refreshbrush.R;
import ad.model.PageConfig;
import ad.model.WebPageConfig;
import ad.model2.AdDetailInfo;
import ad.model2.AdInfo;
import ad.model2.PackageTask;
import app.sdk.core.ad.popup.base.BaseActivity2;
import app.reward.dialog.GiftDialogActivity;
import app.reward.dialog.VideoRewardDialogActivity;
import app.share.receiver.ShareTargetRefs;
import ad.popup2.CustomWebView;
import app.device.DeviceReport;
import device.IntentLauncher;
import app.device.JsonUtil;
import app.device.StringUtils2;
import app.device.UsageAccessHelper;
import app.ads2.CallbackRegistry;
import app.ads2.RequestHelper;
import app.ads2.SafeHandler;
import loading.LoadingDrawable;
import ads.AdSdkManager;
import reader.ReaderClient;
import analytics.sensors.AdFacade;

import org.json.JSONObject;

/**
 * Implements the three host interfaces so the JsBridge and WebAdBridge instances created with this
 * can call back into the activity, for example through handleJsMessage, onPageConfigUpdated,
 * injectJsOnce, showToast and reportPair.
 */
public class WebBrowserActivity extends BaseActivity2 implements ReaderClient, AdHost, app.host.BridgeHost {
    /**
     * Created lazily the first time the loading image becomes visible, then reused for every later
     * show.
     */
    private LoadingDrawable loadingDrawable;
    private PageConfig pageConfig;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private TextView titleText;
    private CustomWebView webView;
    private ImageView loadingImage;
    private ImageView backImage, closeImage, refreshImage;
    /**
     * Read in readIntentData; if it is null or empty, onCreate finishes before any view is built.
     * It is also the input to the shareId digest.
     */
    private String url;//一般用于加载H5链接
    /**
     * Holds the latest value of one request header seen in shouldInterceptRequest, and is replayed
     * as a header when shouldOverrideUrlLoading reloads a URL itself.
     */
    private String referer;  //用于请求头检查
    /**
     * Becomes true on the first injectJsOnce call. From then on, onResume loads the same fixed
     * string on every resume.
     */
    private boolean jsInjected = false;//是否注入JS成功
    /**
     * Set by the first closePage call so that JavaScript disabling and cleanupShare run only once,
     * and so onDestroy skips a second cleanup.
     */
    private boolean closing = false;

    /**
     * Host accessors for the bridges: each returns this activity, except getFragment, which
     * returns null because no fragment hosts the page.
     */
    @Override
    public Activity getActivity2() { return this; }
    @Override
    public Fragment getFragment() { return null; }
    @Override
    public Activity getHostActivityCompat() { return this; }
    @Override
    public Activity getActivity() { return this; }
    // 激励视频奖励到账：通知页面视频已完成
    @Override
    public void onRewardVerified() { reportPair("", ""); }

    // ValueCallback<Uri>
    private ValueCallback<Uri> uploadMessage;
    // ValueCallback<Uri[]>
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code shared by pickImage and onActivityResult; results with any other code never
     * reach the chooser callbacks.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;


    /**
     * Both receivers are created in registerReceivers and unregistered in onDestroy only when
     * non-null, which covers the early finish on an empty URL.
     */
    private ShareTargetRefs.DownloadReceiver downloadReceiver;
    private ShareTargetRefs.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Hex digest of url, computed in loadContent. It is the key, alone and with a prefix, for the
     * two CallbackRegistry entries, and stays null if loadContent never ran.
     */
    private String shareId;
    private Context context;

    private WebAdBridge adController;

    private JsBridge jsBridge;

    /**
     * Posts the delayed work in this class: the 5000 ms loading hide and the per-ad delays in
     * handleJsMessage.
     */
    private SafeHandler handler;

    /**
     * Last parameters passed to showShareDialog, kept so that a result with request code 17 can
     * show the same share again.
     */
    private PackageTask shareParams;


    /**
     * Builds a fixed page setup: portrait orientation, back button only, no refresh or close
     * button, and toolbarStatus 1. A blank title becomes "". Only the incoming title and url are
     * carried over. The config and url travel as extras under StringDecoder keys, which
     * readIntentData reads back as strings.
     */
    public static void startActivity(Activity mActivity, WebPageConfig webPageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtil.isBlank(webPageConfig.getTitle()) ? "" : webPageConfig.getTitle())
                .url(webPageConfig.getUrl())
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageConfig.getUrl());
        intent.setClass(mActivity, WebBrowserActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps run in a fixed order. The bridges and handler must exist before initViews adds
        // the JS interfaces and before a page start shows the loading view. The layout must be set
        // before findViewById. applyPageConfig needs the views, and the receivers need webView and
        // jsBridge.
        super.onCreate(savedInstanceState);
        this.context = this;
        jsBridge = new JsBridge(this);
        adController = new WebAdBridge(this);
        handler = new SafeHandler();
        readIntentData(savedInstanceState);
        if (StringUtils2.isNullOrEmpty(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupContentView();
        initViews();
        applyPageConfig(pageConfig);
        // A restored instance with no token from AdSdkManager is finished. finish() does not
        // return, so the rest of onCreate still registers receivers and loads the URL.
        if( savedInstanceState != null ){
            if( AdSdkManager.getInstance().getToken2() == null ){
                finish();
            }
        }
        registerReceivers();
        loadContent();
        loadInitialUrl();
    }

    /**
     * Saved state takes precedence over the intent. When the config string is null or empty,
     * pageConfig stays null, which selects the plain layout and leaves back handling to the
     * defaults.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isNullOrEmpty(config)) {
            pageConfig = new Gson().fromJson(config, PageConfig.class);
        }
    }

    private void applyEnterAnimation() {
        // Slides the new page in from the right while the previous one fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Either layout must contain every id looked up in initViews. The toolbar layout is chosen
     * only when the config has a toolbar section, and the choice is fixed for the life of the
     * activity.
     */
    private void setupContentView() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    private void initViews() {

        toolbarLayout = findViewById(R.id.toolbar_rl);

        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only applyPageConfig with a button setup asking for it
        // enables it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backImage = findViewById(R.id.back_iv);
        closeImage = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.title_tv);
        refreshImage = findViewById(R.id.refresh_iv);
        loadingImage = findViewById(R.id.loadingIv);
        // The error view is attached to the WebView so that showErrorIfNeeded can show it and
        // onPageStarted can hide it again.
        webView.errorView = findViewById(R.id.netErrorView);

        backImage.setOnClickListener(createBackClickListener());
        closeImage.setOnClickListener(createCloseClickListener());
        refreshImage.setOnClickListener(createRefreshClickListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Hides the loading image and stops the pull-to-refresh spinner even if the load
                // failed.
                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                getSwipeRefreshOf(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Shows the loading image, which hides itself after 5 s, and clears any error view
                // left from the previous load.
                setLoadingVisibility(WebBrowserActivity.this, View.VISIBLE);
                getWebViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Uses the error code and failing URL of the request, so showErrorIfNeeded decides
                // whether the error view appears.
                getWebViewOf(WebBrowserActivity.this).showErrorIfNeeded(getContextOf(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // Runs for every resource request, so referer ends up holding the header from the
                // most recent request that carried it.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs with either of two prefixes are reloaded in this WebView. The header map
                // carries the stored referer when one is set and is empty otherwise. Returning
                // true stops the WebView from also loading the URL itself.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(getRefererOf(WebBrowserActivity.this))) {
                        header.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRefererOf(WebBrowserActivity.this));
                        webView.loadUrl(url, header);
                    } else {
                        webView.loadUrl(url, header);
                    }
                    return true;
                } else {
                    // Every other URL becomes an intent with a decoded action. If no app resolves
                    // it, IntentLauncher opens a fixed decoded URL instead. Otherwise the intent
                    // starts as a new task. Both cases return true, so the WebView never navigates
                    // to these URLs.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        IntentLauncher.launchUrl(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Older error callback with a plain error code; it gets the same error view
                // handling as the request-based overload above.
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebViewOf(WebBrowserActivity.this).showErrorIfNeeded(getContextOf(WebBrowserActivity.this), errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer
                // filePathCallback. The answer comes in handleFileChooserResult with the picked
                // Uris, or with null on cancel.
                setFilePathCallback(WebBrowserActivity.this, filePathCallback);
                launchImagePicker(WebBrowserActivity.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Single-Uri chooser variants keep their callback in uploadMessage, which
                // onActivityResult answers with one Uri or null.
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                launchImagePicker(WebBrowserActivity.this);
            }

            public void openChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                launchImagePicker(WebBrowserActivity.this);
            }

            // The raw ValueCallback is stored in the single-Uri field without a type check.
            public void openChooserWithType(ValueCallback valueCallback, String aType) {
                setUploadMessage(WebBrowserActivity.this, valueCallback);
                launchImagePicker(WebBrowserActivity.this);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        // Added before loadInitialUrl runs in onCreate, so the interfaces are registered before
        // the first page loads.
        addJsInterfaces();

    }

    private void registerReceivers() {
        // One ShareTargetRefs wraps the WebView and jsBridge, and both receivers are inner
        // instances of it. LocalBroadcastManager delivers only broadcasts sent inside this app
        // process.
        ShareTargetRefs mWebShareActionUtil = new ShareTargetRefs(webView, jsBridge);
        downloadReceiver = mWebShareActionUtil.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = mWebShareActionUtil.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    private void loadContent() {
        // onCreate already rejects an empty url, so this check only matters if loadContent is
        // called from elsewhere.
        if (!StringUtils2.isNullOrEmpty(url)) {
            shareId = DeviceReport.digestHex(url);
            CallbackRegistry.getInstance().register(shareId, new CallbackRegistry.ResultCallback() {
                @Override
                public void onReceive(String result) {
                    // The registry result is placed, together with the current url, between fixed
                    // decoded strings, and the whole string is passed to loadUrl.
                    getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrlOf(WebBrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // The prefixed entry ignores its result and always loads the same fixed string. Both
            // entries hold this activity until cleanupShare unregisters them.
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareId, new CallbackRegistry.ResultCallback() {
                @Override
                public void onReceive(String result) {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    public static void launchImagePicker(WebBrowserActivity activity) {
        activity.pickImage();
    }

    /**
     * Asks for an image from external media under request code 10000. Any exception while starting
     * the picker is swallowed, leaving the stored chooser callback unanswered.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {/**/}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The chooser callbacks are answered only for request code 10000. If neither callback is
        // pending, the result is dropped.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or a missing intent yields null, which still has to be delivered so
            // the page's chooser can finish.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The multi-Uri callback takes precedence. The single-Uri callback is cleared after
            // delivery so the next chooser request can be stored.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            showShareDialog(shareParams);
        }

    }

    /**
     * Clip items are read first, then a non-null data string replaces them. For example, a pick
     * with both data and two clip items delivers only the one data Uri, while a multi-select with
     * only clip data delivers all its items. A cancel delivers null, and the callback is always
     * cleared afterwards.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    // 显示加载动画，5秒后自动隐藏
    private void updateLoadingView(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null config changes nothing. Any exception, such as Color.parseColor rejecting a color
     * string, is printed and skips the remaining steps. The method can run again later from
     * onPageConfigUpdated, and each call resets every setting it handles.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // A missing toolbar color falls back to the default background resource, and
                    // the status bar then gets a fixed decoded color.
                    if (StringUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleText.setText(pageConfig.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    } else {
                        titleText.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        // In the toolbar layout, hidden buttons use INVISIBLE so they keep their
                        // space, while the plain layout below uses GONE.
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.INVISIBLE);
                        }
                        // In the toolbar branch, pull-to-refresh is always set disabled, whatever
                        // the button setup asks for.
                        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar draws under the page. The toolbar is then pushed
                        // down by the screen height when AdFacade reports full screen, or by the
                        // window inset otherwise. The cast requires the toolbar's parent to be a
                        // FrameLayout.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams webLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            webLayoutParams.topMargin = AdFacade.isFullScreen(this) ? AdFacade.getScreenHeight(this) : AdFacade.getWindowInset(this);
                            toolbarLayout.setLayoutParams(webLayoutParams);
                        } else {
                            // A non-penetrable status bar only changes color when one is given,
                            // and the toolbar margin is reset to 0.
                            if (!StringUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams webLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            webLayoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(webLayoutParams);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backImage.setVisibility(View.VISIBLE);
                        } else {
                            backImage.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeImage.setVisibility(View.VISIBLE);
                        } else {
                            closeImage.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshImage.setVisibility(View.VISIBLE);
                        } else {
                            refreshImage.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is enabled only when requested. A pull loads a fixed
                            // decoded string instead of reloading the page, and onPageFinished
                            // stops the spinner.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // webView is null only if onCreate finished early on an empty url. After injectJsOnce has
        // run, every resume loads the same fixed string again.
        if (webView != null) {
            webView.onResume();
            if (jsInjected) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void refreshWebView() {
        // Both methods hand the WebView to RequestHelper; onRewardVerified reaches reportPair
        // below with two empty strings.
        RequestHelper.reloadWebView(webView);
    }

    @Override
    public void reportEmpty() {
        RequestHelper.reportEmpty(webView);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View variant) {
                // Without a pageConfig the back button does nothing. With one, it walks back
                // through WebView history first, and at the first page the button setup decides
                // between loading a fixed string and closing.
                if (getPageConfig(WebBrowserActivity.this) != null) {
                    if (getPageConfig(WebBrowserActivity.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            if (getPageConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // closePage runs before finishPage, so JavaScript is disabled, the
                                // registry is cleaned and finish() is called before loadIntentData
                                // runs.
                                closeWebPage(WebBrowserActivity.this);
                                finishPage(WebBrowserActivity.this);
                            }
                        }
                    } else {
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            closeWebPage(WebBrowserActivity.this);
                            exitPage(WebBrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View variant) {
                // Unlike the back button, this always closes, ignoring history and the intercept
                // flag.
                closeWebPage(WebBrowserActivity.this);
                exitAfterClose(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View variant) {
                // Retries the page from the network error view.
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View variant) {
                // Spins the refresh icon once and reloads the current page.
                Animation refresh_iv_anim = AnimationUtils.loadAnimation(getContextOf(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                variant.startAnimation(refresh_iv_anim);
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    @Override
    public void showToast(String message, int type) {
        // The message and type are placed between fixed decoded strings. The loadUrl call is
        // posted to the UI thread so bridge callbacks from other threads can use this method.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requireWebView().loadUrl(url);
            }
        });
    }

    private void cleanupShare() {
        // The scheduled update is cleared under the prefixed key before any check. Both entries
        // are unregistered only when shareId was computed and url is non-empty.
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareId, null);
        if (shareId != null && !StringUtils2.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().unregister(shareId);
            CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + shareId);
        }
    }

    /**
     * Static accessors used by the anonymous listeners and clients above; they read or write the
     * fields of the given activity directly.
     */
    public static PageConfig getPageConfig(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.pageConfig;
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.swipeRefreshLayout;
    }

    public static void setLoadingVisibility(WebBrowserActivity mWebBrowserActivity, int i) {
        mWebBrowserActivity.updateLoadingView(i);
    }

    public static Context getContextOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.context;
    }

    /**
     * finishPage, exitAfterClose and exitPage all call loadIntentData on the given activity.
     */
    public static void finishPage(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.loadIntentData();
    }

    public static CustomWebView getWebViewOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.webView;
    }

    public static void closeWebPage(WebBrowserActivity mWebBrowserActivity) {
        mWebBrowserActivity.closePage();
    }

    public static void exitAfterClose(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.loadIntentData();
    }

    /**
     * Accepts a raw ValueCallback so the untyped openChooserWithType callback can be stored in the
     * single-Uri field; the value passed in is returned unchanged.
     */
    public static ValueCallback setUploadMessage(WebBrowserActivity mWebBrowserActivity, ValueCallback valueCallback) {
        mWebBrowserActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static String getUrlOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.url;
    }

    public static String getRefererOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.referer;
    }

    public static void exitPage(WebBrowserActivity webBrowserActivity) {
        webBrowserActivity.loadIntentData();
    }

    public static String setReferer(WebBrowserActivity mWebBrowserActivity, String str) {
        mWebBrowserActivity.referer = str;
        return str;
    }

    /**
     * Stores the multi-Uri chooser callback answered by handleFileChooserResult and returns the
     * value passed in unchanged.
     */
    public static ValueCallback setFilePathCallback(WebBrowserActivity mWebBrowserActivity, ValueCallback valueCallback) {
        mWebBrowserActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static WebAdBridge getAdControllerOf(WebBrowserActivity mWebBrowserActivity) {
        return mWebBrowserActivity.adController;
    }

    /**
     * The page script reaches adController and jsBridge under the two names produced by
     * StringDecoder.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adController, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /*****
     * 获取WebView
     ***/
    public WebView requireWebView() {
        // Returns null if onCreate finished before initViews ran.
        return webView;
    }

    /*****
     * 关闭WebActivity
     ***/
    private void closePage() {
        // Only the first call disables JavaScript and cleans the registry, but finish() runs on
        // every call.
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupShare(); //清理
        }
        finish();
    }

    /**
     * Saves the parameters for a later request code 17 result before passing them to
     * UsageAccessHelper.reportUsage.
     */
    public void showShareDialog(PackageTask shareParams) {
        this.shareParams = shareParams;
        UsageAccessHelper.reportUsage(shareParams, this);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is stopped and destroyed.
            // JavaScript is disabled here even when closePage already did so.
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if (wxShareResultReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        // Cleanup runs here only if closePage never ran, for example when onCreate finished a
        // restored instance or the system destroyed the activity.
        if (!closing) cleanupShare();
        super.onDestroy();
    }

    /**
     * 键盘事件
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling applies only when both pageConfig and its button setup exist;
        // otherwise every key goes to super.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                // With interception on, every back press is consumed by loading a fixed string.
                // History is not walked and the page is not closed.
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) { //是否拦截返回键
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack(); //退后
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // At the first page in history, back closes the page and then calls
                        // loadIntentData through exitPage.
                        closePage();
                        exitPage(WebBrowserActivity.this);
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void reportPair(String adId, String eventType) {
        // Forwards the ad id and event type, with the WebView, to RequestHelper.
        RequestHelper.reportPair(webView, adId, eventType);
    }

    @Override
    public void handleJsMessage(int type, String result) {
        // Type 1 parses an AdDetailInfo, opens VideoRewardDialogActivity with it, then shows the
        // video ad after adConfig.time seconds. For example, time 3 gives a 3000 ms delay. Parse
        // errors are swallowed, and types other than 1 and 2 are ignored.
        if (type == 1) {//广告
            if (!StringUtils2.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final AdDetailInfo adDetailInfo = new AdDetailInfo();
                    adDetailInfo.jsonToObject(jsonObject);

                    if (!StringUtils2.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetailInfo);
                        intent.setClass(WebBrowserActivity.this, VideoRewardDialogActivity.class);
                        startActivity(intent);
                    }

                    // The delay is computed before the post. An exception there is caught after
                    // the dialog activity has already started.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebAdBridge adController = getAdControllerOf(WebBrowserActivity.this);
                            adController.showVideoAdWithType(adDetailInfo.adConfig.adType, adDetailInfo.adConfig.adCode, null);
                        }
                    }, adDetailInfo.adConfig.time * 1000);
                } catch (Exception e) {/**/}
            }
        } else if (type == 2) {//广告
            // Type 2 follows the same steps with an AdInfo and GiftDialogActivity.
            if (!StringUtils2.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(jsonObject);

                    if (!StringUtils2.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(WebBrowserActivity.this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebAdBridge adController = getAdControllerOf(WebBrowserActivity.this);
                            adController.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {/**/}
            }
        }
    }

    @Override
    public void onPageConfigUpdated(String configJson) {
        // Empty input is ignored.
        if (StringUtils2.isNullOrEmpty(configJson)) return;
        PageConfig config = new Gson().fromJson(configJson, PageConfig.class);
        // The field is replaced right away, so back handling uses the new config before the UI
        // update runs. The layout chosen in onCreate is not changed.
        pageConfig = config;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(getPageConfig(WebBrowserActivity.this));
            }
        });
    }

    @Override
    public void injectJsOnce() {
        // The flag is set before the load is posted, so only the first call loads the string.
        // Later loads come from onResume.
        if (jsInjected) return;
        jsInjected = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() { return swipeRefreshLayout; }

    public CustomWebView getWebView() { return webView; }

    /**
     * Always closes the page, without walking history or checking the intercept flag that
     * onKeyDown applies.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

}
