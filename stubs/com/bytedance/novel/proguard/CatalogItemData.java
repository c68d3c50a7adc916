// Stand-in for the reader engine's catalog row (com.bytedance.novel.proguard.CatalogItemData).
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.item.NovelChapterInfo;

public class CatalogItemData {
    private final String id;
    private final NovelChapterInfo chapterInfo;

    public CatalogItemData(String id, NovelChapterInfo chapterInfo) {
        this.id = id;
        this.chapterInfo = chapterInfo;
    }

    public String getId() { return id; }
    public NovelChapterInfo getChapterInfo() { return chapterInfo; }
}
