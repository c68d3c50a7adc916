// Stand-in for the novel SDK's enum com.bytedance.novel.data.NOVEL_FREE_STATUS.
package com.bytedance.novel.data;

/** 书的免费状态 */
public enum NOVEL_FREE_STATUS {
    NOT_FREE(0), FREE(1), LIMIT_FREE(2);

    private final int value;

    NOVEL_FREE_STATUS(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
