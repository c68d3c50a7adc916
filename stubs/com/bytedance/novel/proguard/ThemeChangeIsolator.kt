// Stand-in for the novel SDK's weak theme receiver (com.bytedance.novel.proguard.ThemeChangeIsolator): passes theme changes to a listener it does not keep alive.
package com.bytedance.novel.proguard

import com.bytedance.novel.reader.view.NovelReaderView
import com.dragon.reader.lib.ReaderClient
import java.lang.ref.WeakReference

class ThemeChangeIsolator<T : ThemeChangeListener>(listener: T, client: ReaderClient) : IReceiver<NovelReaderView.ThemeChange> {
    private val listenerRef = WeakReference(listener)
    private val clientRef = WeakReference(client)

    /** 监听者已回收时注销自己 */
    override fun onThemeChange(t: NovelReaderView.ThemeChange) {
        val listener = listenerRef.get()
        if (listener != null) {
            listener.updateTheme()
        } else {
            clientRef.get()?.getThemeObservable()?.removeObserver(this)
        }
    }
}
