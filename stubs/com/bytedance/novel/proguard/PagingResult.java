// Stand-in for the reader engine's paging result (com.bytedance.novel.proguard.PagingResult): the pages of one chapter.
package com.bytedance.novel.proguard;

import java.util.ArrayList;
import java.util.List;

public class PagingResult {
    private final List<ChapterPage> pageList;

    public PagingResult(List<ChapterPage> pageList) {
        this.pageList = pageList == null ? new ArrayList<>() : new ArrayList<>(pageList);
    }

    public List<ChapterPage> getPageList() { return pageList; }

    public List<ChapterPage> getData() { return pageList; }

    public List<ChapterPage> getPages() { return pageList; }
}
