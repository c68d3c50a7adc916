// Stand-in for the reader engine's catalog entry (com.bytedance.novel.proguard.IndexData).
package com.bytedance.novel.proguard;

public interface IndexData {
    String getId();

    String getName();

    default String getChapterId() {
        return getId();
    }
}
