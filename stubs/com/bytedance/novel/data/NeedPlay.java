// Stand-in for the novel SDK's enum com.bytedance.novel.data.NeedPlay.
package com.bytedance.novel.data;

/** 章节是否付费 */
public enum NeedPlay {
    UNDEFINE(-1), FREE(0), PAY(1), LIMIT_FREE(2);

    private final int value;

    NeedPlay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
