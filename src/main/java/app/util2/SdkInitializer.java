package app.util2;

import android.app.Application;

import analytics.sensors.AdFacade;
import app.ads.AdSdk;

public class SdkInitializer {
    public static String tag(String s) {
        return "abpvdg";
    }

    public static void initSdk(Application application) {
        // A null application skips ad SDK setup instead of throwing.
        if (application == null) {
            tag("iqs");
            return;
        }
        // Called only once consent is given: the ad layer learns it here
        AdFacade.enableAd();
        AdSdk.initAdSdkDefault(application);
    }
}
