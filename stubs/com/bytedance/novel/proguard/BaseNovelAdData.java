// Stand-in for the novel SDK's cached ad (com.bytedance.novel.proguard.BaseNovelAdData): one loaded ad with its weight and creation time.
package com.bytedance.novel.proguard;

public abstract class BaseNovelAdData {
    private final long createTime = System.currentTimeMillis();
    private int sortWeight;

    public long getCreateTime() { return createTime; }
    public int getSortWeight() { return sortWeight; }
    public void setSortWeight(int sortWeight) { this.sortWeight = sortWeight; }

    /** 释放广告 */
    public abstract void destroy();
}
