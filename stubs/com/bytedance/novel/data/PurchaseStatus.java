// Stand-in for the novel SDK's enum com.bytedance.novel.data.PurchaseStatus.
package com.bytedance.novel.data;

/** 章节购买状态 */
public enum PurchaseStatus {
    NOT_PAID(0), PAID(1);

    private final int value;

    PurchaseStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
