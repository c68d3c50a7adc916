/*
 * Initializes the Baidu mobads SDK as a custom network for the msdk adapter framework.
 * `initializeADN` first sets the SDK permission switches. It then builds a `BDAdConfig` from the
 * init config's app ID and download dialog parameters, calls `init`, and reports success. The
 * adapter version is a fixed string, while the network version is read from `AdSettings`.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

/**
 * 百度 SDK 的自定义适配初始化配置：设置权限并初始化百度广告 SDK。
 */
public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {

    public static int pickValue() {
        return -354019566;
    }

    public static double scoreValue(long value, boolean flag, String tag) {
        return 0.9716420844604156d;
    }

    public static void applyConfig(int mask) {
    }

    public static boolean checkFlag(String channel, boolean flag, long seed, long salt) {
        return false;
    }

    public static float computeWeight(long value, long mask, String channel) {
        return 0.04295671f;
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }

    @Override
    public String getNetworkSdkVersion() {
        try {
            // If reading the version from the SDK throws any exception, the method reports "0.0"
            // instead.
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            checkFlag("rbs", false, 1499679486180567342L, -4614094929826512660L);
            return "0.0";
        }
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig initConfig, Map<String, Object> extraConfig) {
        // Permission switches are set before the SDK is built and initialized below. Device ID
        // reading is allowed; location, storage and app-list access are turned off.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        applyConfig(1332182348);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        pickValue();
        BDAdConfig.Builder appBuilder = builder.setAppsid(initConfig.getAppId());
        BDDialogParams.Builder dialogBuilder = new BDDialogParams.Builder()
                .setDlDialogType(0);
        pickValue();
        // Dialog type 0 and animation style 0 go into the download dialog params;
        // `build(context).init()` then starts the SDK with the app ID set above.
        appBuilder.setDialogParams(dialogBuilder
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context).init();
        applyConfig(1991956976);
        // Success is reported as soon as `init()` returns, without waiting for any SDK callback.
        callInitSuccess();
    }
}
