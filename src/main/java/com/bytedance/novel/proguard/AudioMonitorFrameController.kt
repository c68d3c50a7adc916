/*
 * Reader frame controller that reports each page it shows. setCurrentData tags page-turn data and
 * logs the stack for empty pages. It then calls the base class, forwards the frame to a
 * FlowController fetched from the client, and sends a show-page monitor event with a status code.
 * onDestroy also disposes any unfinished loading task.
 */
package com.bytedance.novel.proguard

import android.content.Context
import com.bytedance.novel.base.FlowController
import com.dragon.reader.lib.ReaderConst
import org.json.JSONObject

class AudioMonitorFrameController(readerOpenMonitor: ReaderOpenMonitor) : BaseFrameController() {

    private var readerOpenMonitor: ReaderOpenMonitor = readerOpenMonitor
    val tag = "AudioMonitorNovelFrameController"

    /**
     * Delegates to the base controller's removeChapterCache for that chapter.
     */
    fun deletePageCache(chapterId: String) {
        removeChapterCache(chapterId)
    }

    fun printStack(tag: String) {
        Thread.currentThread().stackTrace.forEachIndexed { index, stackTraceElement ->
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(currentRunningTask) {
            // Only a task that exists and is still running is disposed and logged; a finished or
            // absent task is left alone.
            if (this != null && !this.isDisposed()) {
                this.dispose()
                Logger2.debug(tag, "cancel loading task")
            }
        }
    }

    override fun clearCache(args: ClearArgs) {
        super.clearCache(args)
    }

    override fun createPageLayouts(context: Context): Array<PageViewLayout> {

        // All three layouts share the client's draw helper and get the configured background
        // colour.
        return Array<PageViewLayout>(3) {
            PageViewLayoutImpl(context).also { pageView ->
                pageView.setDrawHelper(client.getDrawHelper())
                pageView.setBackgroundColor(getReaderConfig().getBackgroundColor())
            }
        }
    }

    override fun setCurrentData(currentData: ChapterPage?, type: ReaderConst.FrameChangeType?) {
        // Only page-turn changes get the source extra set to 0; other change types pass through
        // untagged.
        if (type == ReaderConst.FrameChangeType.TYPE_PAGE_CHANGE && currentData != null) {
            currentData.putExtra("reader_lib_source", 0)
        }

        // Dump the call stack when a page without content is set
        if (currentData?.getChapterId() == null || currentData?.getLineList()?.size == 0) {
            Thread.currentThread().stackTrace.forEach { stackTraceElement ->
                Logger2.info("AudioMonitor",
                    "${stackTraceElement.className}.${stackTraceElement.methodName}")
            }
        }

        Logger2.info("AudioMonitor", "[setCurrentData] $type # $currentData")

        super.setCurrentData(currentData, type)

        // The manager is looked up on the first call only, since reading an uninitialized lateinit
        // field would throw.
        if (!this::flowController.isInitialized) {
            flowController = client.getManager(FlowController::class.java)
        }
        flowController.onFrameChange(currentData, type)

        // 监控 阅读器内容渲染
        if (currentData != null && currentData.getLineList().isNotEmpty()) {
            // 1 means the book is unlocked, 3 means it is locked and some line is a
            // PurchaseWebViewLine, and 0 means locked with no such line. For example, a locked
            // chapter of plain text reports 0.
            var status = 0

            if (!DisplayUtils.isBookUnlocked(getBookId())) {
                currentData.getLineList().forEach {
                    if (it is PurchaseWebViewLine) {
                        status = 3
                        // This only skips to the next line rather than ending the loop, and status
                        // stays 3.
                        return@forEach
                    }
                }
            } else {
                status = 1
            }
            NovelMonitor.instance
                .monitorEventWithClient(client, "novel_sdk_show_page", status, JSONObject().also {
                    it.put("msg", "normal page")
                })
        } else {
            // Null data or a page with no lines reports status -1.
            NovelMonitor.instance
                .monitorEventWithClient(client, "novel_sdk_show_page", -1, JSONObject().also {
                    it.put("msg", "empty page")
                })
        }
    }

    override fun refreshViewLayout() {
        super.refreshViewLayout()
    }

    override fun createLoadingTask(data: ChapterPage?): tc<DataResult<ChapterPage>> {
        printStack("createLoadingTask $data")
        return super.createLoadingTask(data)
    }

    private lateinit var flowController: FlowController
}
