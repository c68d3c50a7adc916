// Stand-in for XBridge (com.bytedance.ies.xbridge.storage.model), not served by any registry: the value read
package com.bytedance.ies.xbridge.storage.model;

public class XGetStorageItemResultModel extends com.bytedance.ies.xbridge.model.results.XBaseResultModel {

    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
