// Stand-in for the reader engine's chapter page list (com.bytedance.novel.proguard.ChapterList).
package com.bytedance.novel.proguard;

import java.util.List;

public class ChapterList extends PagingResult {
    public ChapterList(List<ChapterPage> pageList) {
        super(pageList);
    }
}
