// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.model), not served by any registry: the stored keys
package com.bytedance.ies.xbridge.storage.model;

import java.util.List;

public class XGetStorageInfoResultModel extends com.bytedance.ies.xbridge.model.results.XBaseResultModel {

    private List<String> storageInfo;

    public List<String> getStorageInfo() {
        return storageInfo;
    }

    public void setStorageInfo(List<String> storageInfo) {
        this.storageInfo = storageInfo;
    }
}
