// Stand-in for the novel SDK's frame controller (com.bytedance.novel.proguard.NovelFrameController): the engine's controller with catalog positions.
package com.bytedance.novel.proguard;

public class NovelFrameController extends BaseFrameController {
    /** 章节在目录中的序号 */
    public int getChapterIndex(String chapterId) {
        return getClient().getIndexProvider().getChapterIndex(chapterId);
    }
}
