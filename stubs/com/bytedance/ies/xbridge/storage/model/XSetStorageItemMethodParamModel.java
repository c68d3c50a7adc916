// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.model), not served by any registry: the key and value to store
package com.bytedance.ies.xbridge.storage.model;

import com.bytedance.ies.xbridge.XDynamic;

public class XSetStorageItemMethodParamModel extends com.bytedance.ies.xbridge.model.params.XBaseParamModel {

    private final String key;
    private final XDynamic value;

    public XSetStorageItemMethodParamModel(String key, XDynamic value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public XDynamic getValue() {
        return value;
    }
}
