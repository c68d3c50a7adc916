// Stand-in for the reader engine's chapter data provider (com.bytedance.novel.proguard.DefaultReaderDataProvider).
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.item.NovelChapterDetailInfo;

public class DefaultReaderDataProvider {

    /** 一章的正文信息 */
    public static class ChapterInfoProvider {
        private final NovelChapterDetailInfo detailInfo;

        public ChapterInfoProvider(NovelChapterDetailInfo detailInfo) {
            this.detailInfo = detailInfo;
        }

        public NovelChapterDetailInfo getDetailInfo() { return detailInfo; }
        public String getId() { return detailInfo.getItemId(); }
        public String getChapterId() { return detailInfo.getItemId(); }
        public String getChapterName() { return detailInfo.getTitle(); }
    }

    public static class ChapterInfoProviderImpl extends ChapterInfoProvider {
        public ChapterInfoProviderImpl(NovelChapterDetailInfo detailInfo) {
            super(detailInfo);
        }
    }
}
