// Stand-in for the novel SDK's reading-flow manager (com.bytedance.novel.base.FlowController): each shown page is reported to the data source as progress.
package com.bytedance.novel.base

import com.bytedance.novel.proguard.ChapterPage
import com.dragon.reader.lib.ReaderConst

class FlowController : BaseManager() {

    fun onFrameChange(currentData: ChapterPage?, type: ReaderConst.FrameChangeType?) {
        val client = getClient()
        client.setCurrentItemId(currentData?.getChapterId() ?: return)
        client.getDataSource()?.onProgress(client.getNovelInfo().bookId, currentData)
    }
}
