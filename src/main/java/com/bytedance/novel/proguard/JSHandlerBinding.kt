/*
 * Extension functions that add a JS handler to, or remove it from, NovelJSHandlerManager under the
 * key of a web view. Both skip a null view, an empty key or a view whose webView is null.
 * Unregister also clears the handler's bound context.
 */
package com.bytedance.novel.proguard

import android.text.TextUtils

/**
 * @describe:定义绑定方法
 *
 */

//region 注册与解除绑定

fun INovelJSHandlerInterface.register(novelWebView: INovelWebView?) {
    // A null view returns silently, while an empty key is logged before returning.
    val novelWebViewInfo = novelWebView ?: return
    val key = novelWebViewInfo.key
    if (TextUtils.isEmpty(key)) {
        Logger2.log(
            "INovelJSHandlerInterface",
            "[register] key is empty"
        )
        return
    }

    novelWebViewInfo.webView ?: return

    // No duplicate check is done, so calling register twice stores the handler twice.
    NovelJSHandlerManager.register(key, this)
}

fun INovelJSHandlerInterface.unregister(novelWebView: INovelWebView?) {
    val novelWebViewInfo = novelWebView ?: return
    val key = novelWebViewInfo.key
    if (TextUtils.isEmpty(key)) {
        Logger2.log(
            "INovelJSHandlerInterface",
            "[unregister] key is empty"
        )
        return
    }

    novelWebViewInfo.webView ?: return
    NovelJSHandlerManager.unregister(key, this)
    // Runs only after the handler has been removed from the manager.
    this.bindContext(null)
    Logger2.log("INovelJSHandlerInterface", "un register ${this.javaClass.name}")
}

//endregion
