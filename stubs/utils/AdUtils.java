// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's ad helpers.
package utils;

import com.vivo.ad.model.ADItemData;

public class AdUtils {

    /** 是否有应用五要素（应用信息） */
    public static boolean hasAppElements(ADItemData itemData) {
        return itemData != null && itemData.isAppAd() && itemData.getNormalAppInfo() != null;
    }
}
