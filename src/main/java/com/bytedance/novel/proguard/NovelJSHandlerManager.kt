/*
 * Keeps, for each web view key, an ordered list of JS handlers. register and unregister change
 * these stored lists in place. getJSHandler returns a copy of a key's list, and the supported-name
 * query builds on that copy.
 */
package com.bytedance.novel.proguard

import java.util.concurrent.ConcurrentHashMap

/**
 * @describe:定义NovelJSHandler管理器
 *
 */
object NovelJSHandlerManager {
    /**
     * A key stays in the map after its last handler is removed, mapped to an empty list.
     */
    private val webViewJSHandlerMap =
        ConcurrentHashMap<String, ArrayList<INovelJSHandlerInterface>>()

    fun register(key: String, jsHandlerInterface: INovelJSHandlerInterface) {
        if (!webViewJSHandlerMap.containsKey(key)) {
            webViewJSHandlerMap[key] = arrayListOf()
        }

        webViewJSHandlerMap[key]?.let {
            // Appends in registration order. Duplicates are kept, and unregister's remove takes
            // out only the first matching copy.
            it.add(jsHandlerInterface)
            webViewJSHandlerMap[key] = it
        }
    }

    fun unregister(key: String, jsHandlerInterface: INovelJSHandlerInterface) {
        if (webViewJSHandlerMap.containsKey(key)) {
            Logger2.log(
                "INovelJSHandlerInterface",
                "[register] key is empty"
            )
            webViewJSHandlerMap[key]?.let {
                it.remove(jsHandlerInterface)
            }
        }
    }

    fun getJSHandler(key: String): ArrayList<INovelJSHandlerInterface> {
        // Returns a new list, so callers can iterate or modify it without touching the stored one.
        // An unknown key gives an empty list.
        val handlers: ArrayList<INovelJSHandlerInterface> = webViewJSHandlerMap[key] ?: arrayListOf()
        return ArrayList<INovelJSHandlerInterface>().also { it.addAll(handlers) }
    }

    /**
     * 获取支持JSApi 列表
     * **/
    fun getSupportJSHandlerName(key: String): ArrayList<String> {
        val nameList = arrayListOf<String>()
        // Names are appended in handler order, so a name supported by two handlers appears twice.
        getJSHandler(key).map {
            nameList.addAll(it.supportName)
        }
        return nameList
    }

    /**
     * 获取每个key下的第一个JSHandler
     * **/
    fun getAllFirstJSHandler(): MutableList<INovelJSHandlerInterface> {
        val res = mutableListOf<INovelJSHandlerInterface>()
        webViewJSHandlerMap.map { handlerMap ->
            if (handlerMap.value.size > 0) {
                res.add(handlerMap.value[0])
            }
        }

        return res
    }

}
