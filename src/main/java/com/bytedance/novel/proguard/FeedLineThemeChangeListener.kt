/*
 * Recolours a header line on theme-change events. It holds the line and the client only weakly,
 * and it unregisters itself once the line has been garbage-collected.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.reader.view.NovelReaderView
import java.lang.ref.WeakReference

/**
 * 主题变化时更新书籍信息line的颜色
 */
class FeedLineThemeChangeListener(line: FeedHeaderLine, client: ReaderClientWrapper) : IReceiver<NovelReaderView.ThemeChange> {
    private val line: WeakReference<FeedHeaderLine> = WeakReference(line)
    private val clientRef: WeakReference<ReaderClientWrapper> = WeakReference(client)

    override fun onReceive(t: NovelReaderView.ThemeChange) {
        val line = this.line.get()
        if (line != null) {
            line.updateTheme()
        } else {
            clientRef.get()?.eventDispatcher?.unregister(this)
        }
    }
}
