// Stand-in for the novel SDK's enum com.bytedance.novel.data.SALE_TYPE.
package com.bytedance.novel.data;

/** 售卖方式 */
public enum SALE_TYPE {
    CHAPTER(0), BOOK(1);

    private final int value;

    SALE_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
