// Stand-in for the novel SDK's reader event listener (com.bytedance.novel.base.IUserEventListener): page and chapter changes.
package com.bytedance.novel.base;

import com.bytedance.novel.proguard.ChapterPage;
import com.dragon.reader.lib.ReaderConst;

public abstract class IUserEventListener {
    public void onPageChange(ChapterPage currentData, ReaderConst.FrameChangeType type) {
    }

    public void onChapterChange(ChapterPage currentData, String oldChapterId, ReaderConst.FrameChangeType type) {
    }
}
