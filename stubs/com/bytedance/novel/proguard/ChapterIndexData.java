// Stand-in for the novel SDK's catalog entry of one chapter (com.bytedance.novel.proguard.ChapterIndexData).
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.item.NovelChapterInfo;

public class ChapterIndexData implements IndexData {
    private final NovelChapterInfo chapterInfo;

    public ChapterIndexData(NovelChapterInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public NovelChapterInfo getChapterInfo() { return chapterInfo; }

    @Override
    public String getId() { return chapterInfo.getItemId(); }

    @Override
    public String getName() { return chapterInfo.getTitle(); }
}
