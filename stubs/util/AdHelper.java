// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's click parameter builder.
package util;

import com.vivo.ad.model.ADItemData;

public class AdHelper {

    /** 点击参数：是否下载点击、素材类型 */
    public static String createParams(boolean downloadOpt, ADItemData itemData) {
        return "download=" + (downloadOpt ? 1 : 0) + "&materialType=" + (itemData == null ? 0 : itemData.getMaterialType());
    }
}
