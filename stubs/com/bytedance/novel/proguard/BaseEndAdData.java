// Stand-in for the novel SDK's cached end-page ad (com.bytedance.novel.proguard.BaseEndAdData): one loaded ad for the book's last page.
package com.bytedance.novel.proguard;

public abstract class BaseEndAdData {
    private final long createTime = System.currentTimeMillis();

    public long getCreateTime() { return createTime; }

    /** 释放广告 */
    public abstract void destroy();
}
