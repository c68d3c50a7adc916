/*
 * Registers the GDT ad network with the mediation SDK. initializeADN starts a background thread
 * that calls GDTAdSdk.init with the app id from the init config and then reports success through
 * callInitSuccess. The version getters report a fixed adapter version and the GDT SDK version
 * integrated at runtime.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {


    @Override
    public void initializeADN(Context context, GMCustomInitConfig adapterConfig, Map<String, Object> extra) {
        // Init runs on a new thread, so initializeADN returns before GDT is initialised; success
        // is signalled only from inside initGdtSdk.
        Thread initThread = new Thread(() -> initGdtSdk(context, adapterConfig));
        scaleValue(0.5922711877925692, 1904482176, 0.40674132F);
        initThread.start();
    }

    public static double scaleValue(double v, int i, float i1) {
        return 0.8889327642377544;
    }

    private void initGdtSdk(Context context, GMCustomInitConfig config) {
        GDTAdSdk.init(context, config.getAppId());
        // Success is reported only after GDTAdSdk.init returns; if init throws, callInitSuccess is
        // not reached.
        callInitSuccess();
        scaleValue(0.2798247440396626, -1240184787, 0.49299282F);
    }


    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }


    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    public static long getTokenId(int entryCount) {
        return -8999066770846810929L;
    }

    public static String getCodeLabel(long tokenId, double timestamp) {
        return "bdshcjoaki";
    }

    public static boolean isFlagEnabled() {
        return false;
    }

    public static void recordValues(double value, long timestamp, int count) {
    }
}
