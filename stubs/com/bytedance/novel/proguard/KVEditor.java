// Stand-in for the novel SDK's key-value store (com.bytedance.novel.proguard.KVEditor).
package com.bytedance.novel.proguard;

public interface KVEditor {
    String getString(String key, String defValue);

    /** 立即写入 */
    void putString(String key, String value);

    String get(String key, String defValue);

    /** 暂存，apply 后写入 */
    void put(String key, String value);

    void apply();
}
