/*
 * Extension helpers that reach reader internals from the base client and page layout types by
 * casting them to ReaderClientWrapper and PageViewLayoutImpl. Any other implementation fails the
 * cast with ClassCastException. The JvmName top-level functions give Java callers plain static
 * entry points to the same helpers.
 */
package com.bytedance.novel.proguard

import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.bytedance.novel.base.BaseManager
import com.bytedance.novel.reader.view.NovelReaderView

import readerlib.ReaderClientBase

internal fun <T : BaseManager> ReaderClientBase.getManager(cls: Class<T>): T =
    (this as ReaderClientWrapper).getManager(cls)

internal fun ReaderClientBase.getReaderView(): NovelReaderView? = (this as ReaderClientWrapper).readerView

internal fun ReaderClientBase.getInitPara() = (this as ReaderClientWrapper).initPara

internal fun ReaderClientBase.getLifecycleOwner(): LifecycleOwner = (this as ReaderClientWrapper).lifecycleOwner

/**
 * 取 PageViewLayout 顶部的 FrameLayout
 */
internal val PageViewLayout.topView2: FrameLayout
    get() = (this as PageViewLayoutImpl).topView

@JvmName("readerViewOf")
internal fun getReaderView(client: ReaderClientBase?): NovelReaderView? = client?.getReaderView()

@JvmName("managerOf")
internal fun <T : BaseManager> getManager(client: ReaderClientBase, cls: Class<T>): T = client.getManager(cls)

@JvmName("topView2Of")
internal fun getTopView2(layout: PageViewLayout): FrameLayout = layout.topView2
