// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: one ad as the ad server describes it; the stand-in's ad is a plain placeholder with no app, deeplink or feedback.
package com.vivo.ad.model;

import java.util.Collections;
import java.util.List;

public class ADItemData {

    private final AdMaterial adMaterial = new AdMaterial("AD", "AD", Collections.<String>emptyList());
    private final AdConfig adConfig = new AdConfig();

    public AdMaterial getAdMaterial() {
        return adMaterial;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public InteractInfo getInteractInfo() {
        return null;
    }

    public List<String> getFeedbacks() {
        return Collections.emptyList();
    }

    public NormalAppInfo getNormalAppInfo() {
        return null;
    }

    public Deeplink getNormalDeeplink() {
        return null;
    }

    public Deeplink getRpkDeeplink() {
        return null;
    }

    public String getAdLogo() {
        return "";
    }

    public String getAdText() {
        return "AD";
    }

    public String getTag() {
        return "AD";
    }

    public int getAdStyle() {
        return 0;
    }

    public int getMaterialType() {
        return 0;
    }

    public int getActiveButton() {
        return 0;
    }

    public int getShowTime() {
        return 0;
    }

    public boolean isAppAd() {
        return false;
    }

    public boolean isRpkAd() {
        return false;
    }

    public boolean isAppointmentAd() {
        return false;
    }
}
