// Stand-in for the novel SDK's debug key/value item (com.bytedance.novel.proguard.DebugItem).
package com.bytedance.novel.proguard;

public class DebugItem {
    private final String key;
    private String value;

    public DebugItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
