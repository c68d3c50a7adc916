// Stand-in for the reader engine's page (com.bytedance.novel.proguard.ChapterPage, also named PageData): the lines of one page of a chapter.
package com.bytedance.novel.proguard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterPage {
    private String chapterId;
    private int pageIndex;
    private int pageCount;
    private String title;
    private final List<AbsLine> lines;
    private final Map<String, Object> extras = new HashMap<>();

    public ChapterPage(String chapterId, int pageIndex, String title, List<AbsLine> lines) {
        this.chapterId = chapterId;
        this.pageIndex = pageIndex;
        this.title = title;
        this.lines = lines == null ? new ArrayList<>() : new ArrayList<>(lines);
    }

    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getIndex() { return pageIndex; }
    public int getPageCount() { return pageCount; }
    public void setPageCount(int pageCount) { this.pageCount = pageCount; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<AbsLine> getLines() { return lines; }
    public List<AbsLine> getLineList() { return lines; }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    /** 页面文字，逐行拼接 */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (AbsLine line : lines) {
            if (line instanceof LineText) {
                sb.append(((LineText) line).getText()).append('\n');
            }
        }
        return sb.toString();
    }
}
