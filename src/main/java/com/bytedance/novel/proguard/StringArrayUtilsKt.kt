/*
 * Joins a String array with a separator: empty gives "", one item is returned as is.
 */
package com.bytedance.novel.proguard

/**
 * 字符串数组扩展文件
 */
fun Array<String>.joinWithSeparator(spliterator: String) =
    when (this.size) {
        0 -> {
            ""
        }
        1 -> {
            this[0]
        }
        else -> {
            val sb = StringBuilder()
            forEach {
                sb.append(it)
                sb.append(spliterator)
            }
            // Drops the one separator added after the last item, so a and b with "-" give a-b.
            sb.removeSuffix(spliterator).toString()
        }
    }
