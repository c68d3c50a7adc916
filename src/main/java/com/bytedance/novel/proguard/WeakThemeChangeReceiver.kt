/*
 * Delivers theme-change events to a banner while holding the banner and its client only weakly, so
 * registration with the dispatcher does not keep them alive. A live banner refreshes its theme on
 * each event.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.reader.view.NovelReaderView

import java.lang.ref.WeakReference

/**
 * 用弱引用持有 banner 和 client，banner 被回收后从分发器中反注册自己
 */
internal class WeakThemeChangeReceiver<T : ThemeBanner>(
    banner: T,
    client: ReaderClientWrapper
) : IReceiver<NovelReaderView.ThemeChange> {

    private val bannerRef = WeakReference(banner)
    private val clientRef = WeakReference(client)

    override fun onThemeChange(t: NovelReaderView.ThemeChange) {
        val bannerView = bannerRef.get()
        if (bannerView != null) {
            bannerView.updateTheme()
        } else {
            // Once the banner is collected, the receiver unregisters itself from the client's
            // dispatcher; if the client or its dispatcher is gone, nothing happens.
            val readerClientWrapper = clientRef.get()
            if (readerClientWrapper != null) {
                val dispatcher = readerClientWrapper.dispatcher
                if (dispatcher != null) {
                    dispatcher.unregister(this)
                }
            }
        }
    }
}
