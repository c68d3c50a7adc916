// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's event reports to its ad server; here they only go to the log.
package util;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public class EventReporter {

    private static final String TAG = "VivoEventReporter";

    public static void report(String videoPath, String sourceId, String contentId, String networkLog, int resultCode, String position, String name, String author) {
        Log.i(TAG, "video " + videoPath + " result=" + resultCode + " position=" + position + " network=" + networkLog);
    }

    public static void reportSplash(ADItemData itemData, String codeId, double ecpm, double bidFloor, double bidPrice) {
        Log.i(TAG, "splash over " + codeId + " ecpm=" + ecpm);
    }

    public static void reportClick(ADItemData itemData, boolean downloadOpt, int downX, int downY, int upX, int upY, String adType, int clickScene, int clickSource, int clickArea, boolean exposePolicy) {
        Log.i(TAG, "click " + adType + " at " + upX + "," + upY);
    }

    public static void reportClick(ADItemData itemData, String source) {
        Log.i(TAG, "policy link click " + source);
    }
}
