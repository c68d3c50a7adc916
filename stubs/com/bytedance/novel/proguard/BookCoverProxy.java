// Stand-in for the novel SDK's book-cover hook (com.bytedance.novel.proguard.BookCoverProxy).
package com.bytedance.novel.proguard;

public abstract class BookCoverProxy {
    public abstract void requestCover(ResultCallback<? super String, VoidResult> callback);

    /** 封面实验分组，宿主未提供时不回调 */
    public void initCoverAb(java.util.function.Consumer<String> callback) {
    }
}
