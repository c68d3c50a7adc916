/*
 * Splits a chapter's lines into pages by adding up line heights until they no longer fit the
 * target rect's height. An optional listener can add extra height after each line.
 */
package com.bytedance.novel.proguard

import android.graphics.Rect
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import java.util.LinkedList

object PageUtils {
    fun paginate(lineList: List<AbsLine>, rect: Rect, chapterInfo: NovelChapterDetailInfo, listener: PagingListener?): LinkedList<ChapterPage> {
        val chapterPageList = LinkedList<ChapterPage>()
        var index = 0
        var cache = LinkedList<AbsLine>()
        var height = 0f
        for (line in lineList) {
            height += line.lineHeight
            // For example, with a rect height of 100, zero margins and three lines of 40: the sums
            // are 40 and 80, then 120 closes page 0 with the first two lines, and the third line
            // starts a new page at height 40.
            if (height >= rect.height() + line.bottomMargin) {
                // The page keeps the old cache list because cache is reassigned to a fresh list
                // before more lines are added.
                val chapterPage = ChapterPage(chapterInfo.getItemId(), index++, chapterInfo.getTitle(), cache)
                chapterPageList.add(chapterPage)
                cache = LinkedList<AbsLine>()
                cache.add(line)
                height = line.lineHeight
            } else {
                cache.add(line)
            }
            listener?.let {
                val reverseHeight = rect.height() - height
                // The listener gets the current page index and the space left on the page, and
                // whatever height it returns is added to the running total.
                height += it.onPaging(chapterPageList.size + if (cache.isNotEmpty()) 0 else 1, cache, reverseHeight.toInt())
            }
        }
        // Lines left after the loop make the last page. An empty input gives an empty list.
        if (cache.isNotEmpty()) {
            val chapterPage = ChapterPage(chapterInfo.getItemId(), index, chapterInfo.getTitle(), cache)
            chapterPageList.add(chapterPage)
        }
        return chapterPageList
    }
}
