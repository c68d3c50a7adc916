/*
 * Appends an end page after the book's final chapter and decides whether change events at that
 * boundary are intercepted. When there is no intercept and both chapter list and page data are
 * present, run checks that the list's last page belongs to the client's last chapter item. If so,
 * it appends currentPage and records chapter ids that later intercepts read.
 */
package com.bytedance.novel.proguard

import com.dragon.reader.lib.change.ChangeType

class NovelEndStrategy : PageStrategy(){
    private var lastChapterId = ""
    private var lastPreChapterId = ""
    override fun run(ctx: StrategyContext): Boolean {
        if (ctx.intercept!=null||ctx.chapterList==null||ctx.pageData==null) {
            return ctx.intercept?.let {
                // Intercepts only chapter, page or text-size changes, once lastPreChapterId is
                // set, while currentPage is a NovelEndPage and some change data belongs to
                // lastPreChapterId.
                if (!arrayOf(ChangeType.TYPE_CHAPTER_CHANGE,ChangeType.TYPE_PAGE_CHANGE,ChangeType.TYPE_TEXT_SIZE_CHANGE).contains(it.type)||lastPreChapterId.isEmpty()||currentPage !is NovelEndPage) {
                    false
                } else {
                    (it.dataArray.filter { it?.chapterId == lastPreChapterId }).isNotEmpty()
                }
            } ?: false
        }
        else{
            ctx.chapterList?.let {
                val pages = it.pages
                if (pages.isNotEmpty()) {
                    pages.lastOrNull()?.let {
                        val lastChapterIdTemp = it.chapterId
                        lastChapterId = lastChapterIdTemp
                        // A last page that is already a NovelEndPage, as after an earlier append,
                        // skips the append.
                        if (lastChapterIdTemp.isNotEmpty() && it !is NovelEndPage) {
                            ctx.client?.pageRange?.chapterItems?.let {
                                if (it.isNotEmpty()) {
                                    it.lastOrNull()?.let {
                                        if (it.chapterId!=null&&lastChapterId == it.chapterId) {
                                            lastPreChapterId = lastChapterId
                                            // Example: with 5 pages, lastPreChapterId takes the
                                            // chapter id of pages[3]; with 2 or fewer pages it
                                            // keeps the last chapter's id.
                                            if (pages.size > 2) {
                                                lastPreChapterId = pages[pages.size - 2].chapterId
                                            }
                                            ctx.chapterList!!.pages.add(currentPage)
                                            currentPage?.pageIndex = ctx.chapterList!!.pages.size - 1
                                            currentPage?.preChapterId = lastChapterId
                                            currentPage?.nextChapterId = ""
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

        }
        // Returns false after the end page handling.
        return false
    }

}
