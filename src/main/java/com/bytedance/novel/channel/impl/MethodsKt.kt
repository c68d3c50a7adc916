/*
 * Holds the bridge method names shared by the handlers, all built on the "novel." prefix, together
 * with the log tag TAG and the helper getActivity. GetStorage and JumpSchema use TAG and
 * getActivity, and their name properties equal METHOD_GET_STORAGE and METHOD_JUMP_SCHEMA.
 * NEW_JS_MAP collects eleven of these method names into one set.
 */
@file:JvmName("MethodsKt")

package com.bytedance.novel.channel.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

private const val METHOD_GET_STORAGE = "novel.getStorage"
private const val METHOD_SET_STORAGE = "novel.setStorage"
private const val METHOD_REMOVE_STORAGE = "novel.removeStorage"
private const val METHOD_FEATURE = "novel.novelSDKInfo"
private const val METHOD_USER_INTERACTION = "novel.userInteraction"
private const val METHOD_APPINFO = "novel.appInfo"
private const val METHOD_GET_READER_NOVEL_INFO = "novel.getReaderNovelInfo"
private const val METHOD_CLOSE = "novel.close"
private const val METHOD_JUMP_SCHEMA = "novel.jumpSchema"
const val METHOD_GET_CURRENT_NOVEL_INFO = "novel.getCurrentNovelInfo"
private const val METHOD_REPORT_TO_SDK = "novel.reportEvent"
const val EVENT_TYPE_SLIDE = "novel.slide"
/**
 * This is the common prefix of every method name above, and EVENT_TYPE_SLIDE also shares it.
 */
const val SDK_PRE = "novel."
val TAG = "NovelSdk.NovelJsBridge"

/**
 * The set is an anonymous HashSet subclass filled in its init block, and because it is a public
 * var, other code can replace it or change its contents.
 */
var NEW_JS_MAP: HashSet<String> = object : HashSet<String>() {
    init {
        add(METHOD_FEATURE)
        add(METHOD_APPINFO)
        add(METHOD_USER_INTERACTION)
        add(METHOD_GET_CURRENT_NOVEL_INFO)
        add(METHOD_CLOSE)
        add(METHOD_GET_READER_NOVEL_INFO)
        add(METHOD_JUMP_SCHEMA)
        add(METHOD_REPORT_TO_SDK)
        add(METHOD_GET_STORAGE)
        add(METHOD_SET_STORAGE)
        add(METHOD_REMOVE_STORAGE)
    }
}

// Walks the ContextWrapper chain of the view's context to find the hosting Activity.
fun getActivity(view: View): Activity? {
    var context: Context = view.context
    // With a view inflated through a ContextThemeWrapper around an Activity, the first pass is not
    // an Activity, so the loop steps to its baseContext, which is then returned. A chain that ends
    // in a context that is not a ContextWrapper yields null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
