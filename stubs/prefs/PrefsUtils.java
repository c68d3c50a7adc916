// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's store of the splash ad ready to show; registering a slot stores a placeholder ad, or none when -Dstub.ads.nofill=true.
package prefs;

import com.vivo.ad.model.ADItemData;

public class PrefsUtils {

    private static final PrefsUtils INSTANCE = new PrefsUtils();
    private AdInfo currentAd;

    public static PrefsUtils getInstance() {
        return INSTANCE;
    }

    /** 默认开屏样式：1 全屏 */
    public int getDefaultStyle() {
        return 1;
    }

    public synchronized void setCurrentOptions(String slotId) {
        if ("true".equals(System.getProperty("stub.ads.nofill"))) {
            currentAd = null;
        } else {
            currentAd = new AdInfo(slotId, new ADItemData());
        }
    }

    public synchronized AdInfo getCurrentAd() {
        return currentAd;
    }

    public synchronized void clearCurrentAd() {
        currentAd = null;
    }

    public static class AdInfo {

        private final String slotId;
        private final ADItemData itemData;

        public AdInfo(String slotId, ADItemData itemData) {
            this.slotId = slotId;
            this.itemData = itemData;
        }

        public String getSlotId() {
            return slotId;
        }

        public ADItemData getItemData() {
            return itemData;
        }
    }
}
