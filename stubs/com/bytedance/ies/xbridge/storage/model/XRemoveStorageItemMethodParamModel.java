// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.model), not served by any registry: the key to remove
package com.bytedance.ies.xbridge.storage.model;

public class XRemoveStorageItemMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    private final String key;

    public XRemoveStorageItemMethodParamModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
