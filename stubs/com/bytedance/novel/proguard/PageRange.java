// Stand-in for the reader engine's catalog index (com.bytedance.novel.proguard.PageRange): chapter order and reading position.
package com.bytedance.novel.proguard;

import java.util.ArrayList;
import java.util.List;

public class PageRange<T extends IndexData> {
    private final List<T> list = new ArrayList<>();
    private final Progress progress = new Progress();

    public List<T> getList() { return list; }

    public List<T> getChapterItems() { return list; }

    public void setList(List<? extends T> data) {
        list.clear();
        list.addAll(data);
    }

    /** 章节在目录中的序号，没有时 -1 */
    public int getChapterIndex(String chapterId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(chapterId)) {
                return i;
            }
        }
        return -1;
    }

    public int getIndex(String chapterId) {
        return getChapterIndex(chapterId);
    }

    public String getNextId(String chapterId) {
        int index = getChapterIndex(chapterId);
        return index >= 0 && index + 1 < list.size() ? list.get(index + 1).getId() : "";
    }

    public String toItemId(String chapterId) {
        return chapterId;
    }

    public Progress getProgress() { return progress; }

    /** 阅读位置 */
    public static class Progress {
        private int index;

        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
    }
}
