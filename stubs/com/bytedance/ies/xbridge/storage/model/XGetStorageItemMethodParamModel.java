// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.model), not served by any registry: the key to read
package com.bytedance.ies.xbridge.storage.model;

public class XGetStorageItemMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    private final String key;

    public XGetStorageItemMethodParamModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
