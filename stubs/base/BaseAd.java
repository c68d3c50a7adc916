// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the base of the SDK's ad objects: the slot, the click parameters and the ad event reports (logged here).
package base;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.ADItemData;

import adslot.AdSlot;
import material.PrefsUtils;

public abstract class BaseAd {

    private static final String TAG = "VivoBaseAd";

    public Activity activity;
    public AdSlot adSlot;
    public int clickScene;
    public int clickSource;
    public int countdownSeconds;
    private String clickParams = "";

    public BaseAd(Activity activity, AdSlot adSlot) {
        this.activity = activity;
        this.adSlot = adSlot;
        this.countdownSeconds = adSlot == null ? 0 : adSlot.getTimeout() / 1000;
    }

    public abstract String getAdTypeCode();

    public abstract long getDelayMillis();

    public abstract long getRemainingTime();

    public void setClickParams(ADItemData itemData, String clickParams) {
        this.clickParams = clickParams;
    }

    public void reportClickEvent(ADItemData itemData, int eventType, int downX, int downY, int upX, int upY, PrefsUtils clickInfo, int x1, int y1, int x2, int y2) {
        Log.i(TAG, "event " + eventType + " type " + getAdTypeCode() + " at " + upX + "," + upY + " " + clickParams);
    }

    public void reportPresentEvent(ADItemData itemData, int adStyle, int presentType, int adSource) {
        Log.i(TAG, "present type " + getAdTypeCode() + " style " + adStyle + " " + presentType);
    }

    public void reportEvent(ADItemData itemData, int eventType) {
        Log.i(TAG, "event " + eventType + " type " + getAdTypeCode());
    }

    public void reportDismissEvent(ADItemData itemData, long shownMillis, int reason) {
        Log.i(TAG, "dismiss reason " + reason + " after " + shownMillis + " ms");
    }
}
