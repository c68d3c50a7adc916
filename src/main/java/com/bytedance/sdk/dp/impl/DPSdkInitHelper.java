/*
 * Reads the content SDK's startup settings and decides which plugin package and manifest metadata
 * key to use. The AndroidX check picks between the two package names and the two metadata keys,
 * and the rest of the SDK and the plugin reporting both rely on that choice. initId pulls the site
 * id out of a JSON config asset into a static field that DPSdkInstance.buildBundle reads.
 * checkResourceKeeping confirms that every resource listed in a raw XML keep list still resolves
 * in the host app, and it only does this when the ad SDK runs as a plugin.
 */
package com.bytedance.sdk.dp.impl;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.ad.AdManagerAdpater;
import com.bytedance.sdk.dp.ad.AdSdkAdapter;
import com.bytedance.sdk.dp.ad.IPluginListener;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.utils.AdSdkUtils;
import com.bytedance.sdk.dp.utils.IOUtil;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.ZeusUtils;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class DPSdkInitHelper {

    private static final String TAG = "DPSdkPluginHelper";
    public static final String DPSDK_PLUGIN_ANDROIDX = "com.byted.dpsdkx";
    public static final String DPSDK_PLUGIN_SUPPORT = "com.byted.dpsdksp";
    public static final String ZEUS_META_ANDROIDX = "ZEUS_PLUGIN_DPSDKX";
    public static final String ZEUS_META_SP = "ZEUS_PLUGIN_DPSDKSP";

    /**
     * Set only by initId from the "site_id" field of the config's "init" object. It stays null if
     * the asset cannot be opened or has no such field, and buildBundle calls initId again while it
     * is empty.
     */
    public static String sInitSiteId;
    /**
     * Set to elapsedRealtime when DPSdkInstance.initDp starts a real initialization run.
     */
    public static long sStartInitTime;
    public static String sPackageName;

    /**
     * Registers an anonymous listener so the ad manager can fetch the plugin. The listener only
     * supplies the bundle and package name and ignores the load result. Nothing happens if the ad
     * manager is not available.
     */
    public static void fetchPlugin() {
        LG.d("DPSdkInstance", "Plugin mode has been opened, start fetching plugin");
        AdManagerAdpater adManager = AdSdkAdapter.getAdManager();
        if (adManager != null) {
            adManager.register(new IPluginListener() {
                @Override
                public Bundle config() {
                    return DPSdkInstance.buildBundle();
                }

                @Override
                public String packageName() {
                    return DPSdkInitHelper.getPackageName();
                }

                @Override
                public void onPluginListener(int code, ClassLoader classLoader, Resources resources, Bundle extras) {

                }
            });
        }
    }

    /**
     * Returns the AndroidX plugin package in an AndroidX build and the support-library package
     * otherwise.
     */
    public static String getPackageName() {
        return isAndroidX() ? DPSDK_PLUGIN_ANDROIDX : DPSDK_PLUGIN_SUPPORT;
    }

    /**
     * Picks the manifest metadata key in the same way getPackageName picks the package, so the key
     * and the package name always match.
     */
    public static String getMetaDataName() {
        return isAndroidX() ? ZEUS_META_ANDROIDX : ZEUS_META_SP;
    }

    /**
     * Opens the named asset, parses it as JSON and stores init.site_id in sInitSiteId. A missing
     * asset only prints the IOException and leaves the previous value in place. The stream is
     * closed in every case.
     */
    public static void initId(Context context, String dpSdkConfigName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(dpSdkConfigName);
            byte[] bytes = read(is);
            JSONObject jsonObject = JSON.build(new String(bytes));
            if (jsonObject != null) {
                sInitSiteId = JSON.getString(JSON.getJsonObject(jsonObject, "init"), "site_id");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                IOUtil.closeIOQuietly(is);
            }
        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read call. Returns null for a
     * null stream or any failure, and closes the stream itself on failure.
     */
    private static byte[] read(InputStream input) {
        if (input == null) return null;
        try {
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            return bytes;
        } catch (Throwable e) {
            IOUtil.closeIOQuietly(input);
        }
        return null;
    }

    /**
     * Builds the name used for reporting. For example, a run from the AndroidX plugin with a live
     * config gives "com.byted.dpsdkx_live", and a run from the bundled code without one gives
     * "aar".
     */
    public static String getReportName() {
        String packageName = "";
        if (Boolean.TRUE.equals(DPSdkInstance.runningPlugin)) {
            packageName = getPackageName();
        } else {
            packageName = "aar";
        }
        packageName = DPSdkInstance.getInstance().hasLiveConfig() ? packageName + "_live" : packageName;
        return packageName;
    }

    /**
     * 判断当前是否androidX环境
     */
    public static boolean isAndroidX() {
        // Compares the name of the RecyclerView class linked into this build, so the result is
        // fixed by the build and does not change at runtime.
        return RecyclerView.class.getName().contains("androidx");
    }

    public static boolean isRunningPlugin(){
        return Boolean.TRUE.equals(DPSdkInstance.runningPlugin);
    }

    /**
     * Always returns true when the ad SDK is not in plugin form. Otherwise it parses the raw
     * keep-list XML, whose root must be <resources>, and splits its tools:keep attribute on
     * commas.
     */
    public static boolean checkResourceKeeping(Context context) {
        if (!AdSdkUtils.isPluginSdk()) {
            LG.d("DPSdkInstance", "not plugin openadsdk, no need to check resources");
            return true;
        }
        LG.d("DPSdkInstance", "start checking resources ");
        InputStream inputStream = null;
        boolean checkSuccess = false;
        try {
            inputStream = context.getResources().openRawResource(R.raw.zeus_keep_res_dpsdk);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, null);
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "resources");
            //noinspection ConstantConditions
            String[] strings = parser.getAttributeValue(parser.getNamespace("tools"), "keep").split(",");
            checkSuccess = true;
            for (String str : strings) {
                // Turns an entry such as " @layout/item " into ["layout", "item"] to get the type
                // and name. An entry without "/" throws on split[1] and fails the whole check.
                String[] split = str.replace("@", "").trim().split("/");
                Application application = ZeusUtils.getAppApplication();
                // With no application available the entry is skipped and still counts as passing.
                if (application != null) {
                    int resId = application.getResources().getIdentifier(split[1], split[0], application.getPackageName());
                    // getIdentifier returns 0 when the resource was stripped, so the first missing
                    // entry fails the check and stops the loop.
                    if (resId == 0) {
                        LG.e("DPSdkInstance", split[0] + " " + split[1] + " not found ! Please check your resource keep whiteList");
                        checkSuccess = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            checkSuccess = false;
        } finally {
            IOUtil.closeIOQuietly(inputStream);
        }
        LG.d("DPSdkInstance", "resources checking done, result = " + checkSuccess);
        return checkSuccess;
    }
}
