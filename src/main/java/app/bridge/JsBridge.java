/*
 * Exposes the host screen's native features to page script in a WebView, including clipboard,
 * stored key-value data, signing and encryption helpers, app launching, sharing and rewarded video
 * ads. Each bridge method resolves the current Activity through a weak reference to a BridgeHost,
 * so the bridge never keeps the screen alive. Methods that open outside apps or links first send
 * an EventReport built from the page's JSON through reportAction. Reward results flow back to the
 * host through onRewardVerified, either after an ad verifies the reward or at once when ads are
 * turned off.
 */
package app.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import ad.popup.WebPageActivity;
import ad.popup.WebBrowserActivity;
import ad.popup.WebBrowserActivity;
import ad.model.EventReport;
import ad.model2.PackageTask;
import ad.model.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdCallback;
import app.ads.AdSdk;
import ads.AdSdkManager;

import app.device.CompatUtils;
import app.device.StringUtils2;
import app.util2.ToastUtil;
import app.device.AesCipherUtil;
import app.device.DeviceReport;
import app.device.AdLoader;

import app.ads2.CallbackRegistry;

import app.host.BridgeHost;

import codec.StringDecoder;

/**
 * Every method marked JavascriptInterface can be called by page script, and WebView runs those
 * calls on its own background thread rather than the UI thread.
 */
public class JsBridge {
    /**
     * Held weakly so a page that outlives its screen cannot pin the Activity. Each use must check
     * both the reference and its target for null.
     */
    private WeakReference<BridgeHost> activityRef;
    /**
     * These three share fields are only written by share() and keep the values from the most
     * recent call.
     */
    public String shareChannel;
    public String shareTitle;
    public String shareContent;

    public JsBridge(BridgeHost activity) {
        traceCall("", -3257958063070702163L);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null once the host has been collected or when the reference is missing. Callers that
     * skip a null check will throw in that case.
     */
    private Activity getActivity() {
        WeakReference<BridgeHost> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            traceCall("", -693773829963399068L);
            return weakReference.get().getActivity();
        }
        return null;
    }

    @JavascriptInterface
    public String getMemberId() {
        return CompatUtils.fetchMemberId();
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String className) {
        return CompatUtils.isInstalled(getActivity(), packageName, className);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        PackageTask task = new PackageTask();
        traceCall("", 4526437576228218542L);
        task.pkgName = pkgName;
        task.timestamp = timestamp;
        task.opt = opt;
        task.callback = callback;
        traceCall("", -8452783026467174384L);
        if (getActivity() instanceof WebBrowserActivity) {
            ((WebBrowserActivity) getActivity()).showShareDialog(task);
        } else {
            boolean isBrowserPage = getActivity() instanceof WebBrowserActivity;
        }
        traceCall("", -5711033544983353171L);
    }

    @JavascriptInterface
    public void copyText(String text) {
        // API level 11 and above set a ClipData with no label. Older levels fall back to the plain
        // setText call on the same service.
        if (Build.VERSION.SDK_INT >= 11) {
            traceCall("", 7840401134510771632L);
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            traceCall("", -6932666131593863401L);
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setText(text);
        }
        // The toast is shown after either clipboard branch.
        ToastUtil.showShortToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCall("", -191008035869539762L);
    }

    @JavascriptInterface
    public String sign(String decodeParams) {
        return CompatUtils.signData(decodeParams);
    }

    @JavascriptInterface
    public String formatParams(String decodeParams) {
        return AesCipherUtil.encrypt(decodeParams);
    }

    @JavascriptInterface
    public void exit() {
        // The guard makes exit a no-op when the host is already gone, rather than a crash.
        if (getActivity() != null) {
            traceCall("", 7862467101418011950L);
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getToken() {
        return CompatUtils.fetchToken();
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String requestCode, String extraInfo) {
        CompatUtils.openInnerPage(getActivity(), url, requestCode, extraInfo);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String requestCode, String extraInfo) {
        CompatUtils.openX5Page(getActivity(), url, requestCode, extraInfo);
        traceCall("", -572783271368224459L);
    }

    @JavascriptInterface
    public void downloadApp(String url, String flag1, String flag2, String flag3) {
        CompatUtils.downloadFile(getActivity(), url, flag1, flag2, flag3);
        traceCall("", -2314856830558073469L);
    }

    @JavascriptInterface
    public void openOuterUrl(String webUrl, String dataJson) {
        // Reporting comes before the launch, and reportAction swallows its own errors, so a bad
        // dataJson never blocks opening the URL. The flag -1 makes the reported return value
        // empty.
        reportAction(dataJson, StringDecoder.decode(new byte[]{}, new byte[]{}), webUrl, -1);
        traceCall("", -8988573083545818751L);
        Intent intent = new Intent();
        intent.setData(Uri.parse(webUrl));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // There is no try here, so a URL that no installed app can handle makes startActivity
        // throw back into the caller.
        getActivity().startActivity(intent);
        traceCall("", 1659553700129527778L);
    }

    @JavascriptInterface
    public void share(String shareChannel, String shareUrl, String shareTitle, String shareContent) {
        this.shareTitle = shareTitle;
        traceCall("", -3451639760522372883L);
        this.shareContent = shareContent;
        this.shareChannel = shareChannel;
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getModelId();
        traceCall("", 7385413926362697752L);
        // For the first channel, a helper class is loaded by name and its share-style method is
        // called with the Activity, the request value 100 and the share URL.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                // Loads the share helper class by name and calls its share method on each accessible constructor's instance.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] constructors = clazz.getDeclaredConstructors();
                // Making every declared constructor accessible means the isAccessible check passes
                // for all of them. The loop therefore tries each constructor in turn.
                AccessibleObject.setAccessible(constructors, true);
                traceCall("", -5776839492814971285L);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        // newInstance() is called with no arguments. A constructor that takes
                        // parameters throws, which ends the loop through the catch.
                        Object instance = constructor.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, Integer.TYPE, String.class});
                        traceCall("", -3520853989409652629L);
                        method.invoke(instance, getActivity(), 100, shareUrl);
                    }
                }
            } catch (Exception e) {
                traceCall("", 7474763514312579269L);
                // After a failure, the first branch returns early. The second branch's catch falls
                // through to the closing trace instead.
                return;
            }
            traceCall("", -8859579414711222460L);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.shareChannel)) {
            try {
                // The second channel repeats the same reflection steps but passes the request
                // value 200.
                Class<?> clazz2 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceCall("", -9216555061524227013L);
                Constructor<?>[] constructors2 = clazz2.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors2, true);
                for (Constructor<?> constructor2 : constructors2) {
                    if (constructor2.isAccessible()) {
                        traceCall("", -220591043514691292L);
                        Object instance2 = constructor2.newInstance();
                        Method shareMethod = clazz2.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, Integer.TYPE, String.class});
                        shareMethod.invoke(instance2, getActivity(), 200, shareUrl);
                    }
                }
            } catch (Exception e) {
                traceCall("", -5822977113004964736L);
            }
        }
        traceCall("", 7474763514312579269L);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        // writeData, readData and removeData together give the page a string store keyed by the
        // caller's key. All three delegate to StringUtils2.
        StringUtils2.saveToMmkv(key, value);
        traceCall("", -8983315957682532257L);
    }

    @JavascriptInterface
    public String readData(String key) {
        return StringUtils2.getCache(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        StringUtils2.removeCache(key);
        traceCall("", 2920380187269839675L);
    }

    @JavascriptInterface
    public void launchPluginType(String type) {
        CompatUtils.launchPlugin(getActivity(), type);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String code) {
        // The registry key is a fixed prefix joined to the hex digest of the page's code, so each
        // code maps to its own entry. That entry is updated with a fixed value.
        CallbackRegistry.getInstance().updateEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceReport.digestHex(code), StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCall("", 9170268235118273584L);
    }

    @JavascriptInterface
    public void openPopAdWindow(String url) {
        CompatUtils.openPopAd(getActivity(), url);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String code) {
        CompatUtils.finishPopAd(code);
        traceCall("", -2481757818719008419L);
    }

    /**
     * Builds an ad request from the scene code and the optional scenes JSON, then either shows a
     * rewarded ad or grants the reward directly.
     */
    private void loadRewardVideo(String scene, String scenes) {
        traceCall("", -7178856731659146343L);
        String taskId = "";
        String actionId = "";
        // If scenes is null or empty, both ids stay empty strings.
        if (!StringUtils2.isNullOrEmpty(scenes)) {
            String parsedActionId;
            try {
                traceCall("", -6949955417622104984L);
                // Only the JSONObject constructor can throw here, because optString returns an
                // empty string for missing keys. On malformed JSON, both actionId and taskId stay
                // empty.
                JSONObject jsonObject = new JSONObject(scenes);
                parsedActionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceCall("", 6908406539177818469L);
            } catch (JSONException e) {
                parsedActionId = "";
                e.printStackTrace();
            }
            actionId = parsedActionId;
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(scene);
        traceCall("", 8947542974653184946L);
        // The requested ad size is fixed at 1080 by 1920, and the user id comes from the SDK
        // manager's model id.
        AdRequest.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getModelId()).actionId(actionId).taskId(taskId);
        traceCall("", 7957316627153370051L);
        AdRequest adRequest = requestBuilder.build();
        // When ad turns are disabled, the else branch below grants the reward without showing any
        // ad.
        if (StringUtils2.isAdTurnEnabled()) {
            AdCallback adCallback = AdSdk.getLoaderFactory().createUserLoader(adRequest, getActivity());
            traceCall("", -9105462722332689389L);
            // No loader means no ad and no reward; the method returns before its final trace.
            if (adCallback == null) {
                return;
            }
            adCallback.loadAd(new AdCallback.AdListener() {
                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onRewardVerify() {
                    // The callback can arrive after the screen is gone, so the weak reference is
                    // checked again before the reward is passed on.
                    if (JsBridge.this.activityRef != null && JsBridge.this.activityRef.get() != null) {
                        JsBridge.this.activityRef.get().onRewardVerified();
                    }
                }

                @Override
                public void onAdError(int id, String s, String s2, String s3) {
                }

                @Override
                public void onAdError(int id, String s) {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onAdShow(String s) {
                }

                @Override
                public void onAdClose(String s) {
                }
            });
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            traceCall("", 2431826363788733192L);
            this.activityRef.get().onRewardVerified();
        }
        traceCall("", -1855145324769712930L);
    }

    @JavascriptInterface
    public void showRewardVideo(final String scene, final String scenes) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsBridge.this.loadRewardVideo(scene, scenes);
            }
        });
    }

    @JavascriptInterface
    public void openPageAd(String data) {
        try {
            traceCall("", -6288771189979975428L);
            JSONObject object = new JSONObject(data);
            String pageParam = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageParam);
            traceCall("", 5701797602858909276L);
            intent.setClass(getActivity(), WebPageActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is logged and nothing opens. The closing trace only runs after a
            // successful start.
            return;
        }
        traceCall("", -4813699879953121662L);
    }

    @JavascriptInterface
    public void openApp(String packageName, String dataJson) {
        reportAction(dataJson, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCall("", 3025683755404805731L);
            intent.setData(Uri.parse(packageName));
            // A fixed flag combination is applied to the URI intent. The package branch below sets
            // only FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(270532608);
            getActivity().startActivity(intent);
        } else {
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // entry. In that case, nothing is started.
            Intent intent2 = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            traceCall("", 70639259933903500L);
            if (intent2 != null) {
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent2);
            }
        }
        traceCall("", -5772283969891869965L);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String webUrl, String version) {
        // Only launches when the ad manager exists. The WeChat app id is resolved through the
        // login manager, and a fixed program id is passed along with webUrl.
        if (AdSdk.getAdManager() != null) {
            traceCall("", -8005462204760464059L);
            app.wechat.WxApi.launchMiniProgram(getActivity(), com.client.app.login.LoginManager.getInstance().getWeChatAppId(getActivity()), "YOUR_MINI_PROGRAM_ID", webUrl);
        }
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        traceCall("", -3713630136099828705L);
        if (context == null) {
            return false;
        }
        try {
            traceCall("", -1685330833134614850L);
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsService = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String appOpsStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            int mode = appOpsService.checkOpNoThrow(appOpsStr, info.uid, info.packageName);
            traceCall("", 1390039190053187987L);
            // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode, such as ignored or errored,
            // reports false.
            return mode == 0;
        } catch (PackageManager.NameNotFoundException e) {
            traceCall("", 7134837167927626976L);
            // If the app cannot find its own package info, the method reports true rather than
            // false.
            return true;
        }
    }

    @JavascriptInterface
    public int getVideoCountWithType(int i) {
        return AdLoader.getShowCount(i);
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            Activity activity = getActivity();
            traceCall("", 1835436572580617347L);
            int labelResId = activity.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(labelResId);
        } catch (Exception e) {
            traceCall("", 4535364263332048031L);
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int i) {
        // Both the session config and its ext object must exist; otherwise the page's coin value
        // is silently ignored. synchronizeCash below follows the same rule.
        if (AdSdkManager.getInstance().getSessionConfig() != null && AdSdkManager.getInstance().getSessionConfig().getExt() != null) {
            traceCall("", 4233500974230387533L);
            AdSdkManager.getInstance().getSessionConfig().getExt().setCoin(i);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        if (!(AdSdkManager.getInstance().getSessionConfig() == null || AdSdkManager.getInstance().getSessionConfig().getExt() == null)) {
            traceCall("", -5472564675097533889L);
            AdSdkManager.getInstance().getSessionConfig().getExt().setBonusCash(cash);
        }
    }

    /**
     * Builds and sends an EventReport from the page's JSON plus the calling method's name and
     * parameter. JSON and other errors are logged and never reach the caller.
     */
    public void reportAction(String dataJson, String methodName, String paramValue, int flag) {
        try {
            JSONObject object = new JSONObject(dataJson);
            traceCall("", 7132212890094702014L);
            // optString returns an empty string for absent keys, so missing ids are reported as
            // empty values.
            EventReport report = EventReport.create()
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceCall("", 1860003841604050029L);
            // A negative flag reports an empty return value.
            EventReport returnValue = report.className(funName).methodName(methodName).paramValue(paramValue)
                    .returnValue(flag >= 0 ? flag > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
            traceCall("", -513879066782143723L);
            returnValue.report();
        } catch (JSONException e) {
            e.printStackTrace();
            traceCall("", -1870138630028631265L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Does nothing.
    public static void traceCall(String s, long offset) {
    }
}
