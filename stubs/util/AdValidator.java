// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's check that an ad can be clicked.
package util;

import com.vivo.ad.model.ADItemData;

public class AdValidator {

    public static boolean isValid(ADItemData itemData) {
        return itemData != null && itemData.getAdMaterial() != null;
    }
}
