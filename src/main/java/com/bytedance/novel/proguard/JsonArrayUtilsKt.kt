/*
 * Joins the elements of an org.json JSONArray into one string, with the given separator between
 * neighbouring elements.
 */
package com.bytedance.novel.proguard

import org.json.JSONArray

/**
 * 拼接 json array 的内容
 *
 * @param split 拼接分割符
 * @return 拼接后的字符串
 */
fun JSONArray.joinJsonArray(split: String): String = when (this.length()) {
    0 -> {
        ""
    }
    1 -> {
        this[0].toString()
    }
    else -> {
        val builder = StringBuilder()
        for (index in 0 until this.length()) {
            val elementItem = this[index]
            builder.append(elementItem)
            builder.append(split)
        }
        // Each element is followed by the separator, so one trailing copy is dropped: elements 1
        // and 2 with "," build "1,2," and return "1,2".
        builder.removeSuffix(split).toString()
    }
}
