/*
 * Orders ad data ascending by sortWeight, so lower weights come first, e.g. weights 3 and 5
 * compare as -1; equal weights compare as 0 with no further tie-break.
 */
package com.bytedance.novel.proguard

import java.util.Comparator

object NovelAdDataComparator : Comparator<BaseNovelAdData> {
    private fun compareValue(
        o1: BaseNovelAdData,
        o2: BaseNovelAdData
    ): Int {
        return when {
            o1.sortWeight > o2.sortWeight -> 1
            o1.sortWeight < o2.sortWeight -> -1
            else -> 0
        }
    }

    override fun compare(o1: BaseNovelAdData, o2: BaseNovelAdData): Int {
        return compareValue(o1, o2)
    }
}
