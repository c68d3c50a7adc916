package app.util2;

import android.app.Application;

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
        
        AdSdk.initAdSdkDefault(application);
    }
}
