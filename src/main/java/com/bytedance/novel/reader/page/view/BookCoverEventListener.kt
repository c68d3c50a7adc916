/*
 * Listens for reader page changes and, when the newly shown page is the book cover, reports a
 * cover impression and sets the shown-cover flag.
 */
package com.bytedance.novel.reader.page.view

import com.bytedance.novel.base.IUserEventListener
import com.bytedance.novel.proguard.BookCoverUtils
import com.bytedance.novel.proguard.ChapterPage
import com.bytedance.novel.proguard.ReaderClientWrapper
import com.dragon.reader.lib.ReaderConst.FrameChangeType

class BookCoverEventListener(private var client: ReaderClientWrapper) : IUserEventListener(){

    override fun onPageChange(currentData: com.bytedance.novel.proguard.ChapterPage?, type: FrameChangeType?) {
        super.onPageChange(currentData, type)

        // Page changes without page data are ignored, so nothing is reported or flagged.
        currentData ?: return

        if (BookCoverUtils.isBookCoverPage(client, currentData)){
            BookCoverUtils.reportBookCoverShow(client)
            BookCoverUtils.setShowCoverTag(true)

        }
    }
}
