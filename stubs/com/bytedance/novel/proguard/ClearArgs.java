// Stand-in for the reader engine's cache-clear arguments (com.bytedance.novel.proguard.ClearArgs).
package com.bytedance.novel.proguard;

public class ClearArgs {
    /** 为空时清全部 */
    public final String chapterId;

    public ClearArgs(String chapterId) {
        this.chapterId = chapterId;
    }
}
