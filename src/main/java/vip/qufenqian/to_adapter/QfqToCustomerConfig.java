/*
 * Connects the AT ad SDK to the GM mediation host as a custom network. The host asks it for the AT
 * SDK version string and a fixed adapter version. It then calls initializeADN, which passes the
 * app id and app key from the host's init config to ATSDK.init.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqToCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.5";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        initAtSdk(context, gmCustomInitConfig.getAppId(), gmCustomInitConfig.getAppKey());
        getScaleFactor(658294352, false);
    }

    private void initAtSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        ATSDK.init(context, appId, appKey);
        // Success is reported as soon as ATSDK.init returns, without waiting for any AT callback.
        callInitSuccess();
        getScaleFactor(-1039916306, false);
    }

    public static float getScaleFactor(int errorCode, boolean reset) {
        return 0.18019092f;
    }

    public static int getDefaultCode(double threshold) {
        return 1505643940;
    }

    public static String getFlavorTag() {
        return "brdalk";
    }
}
