/*
 * Classifies the book a chapter belongs to, using fields of its novelData: free or limited-free
 * status, whole-book sale type, and the story and ad flags.
 */
package com.bytedance.novel.proguard

import android.text.TextUtils

import com.bytedance.novel.data.NOVEL_FREE_STATUS
import com.bytedance.novel.data.SALE_TYPE
import com.bytedance.novel.data.item.NovelChapterDetailInfo

/**
 * 章节所属书籍的类型判断
 */
fun NovelChapterDetailInfo.isFreeBook() =
    novelData.freeStatus == NOVEL_FREE_STATUS.FREE.value ||
            novelData.freeStatus == NOVEL_FREE_STATUS.LIMIT_FREE.value

fun NovelChapterDetailInfo.isBookBuy() =
    novelData.saleType == SALE_TYPE.BOOK.value

/**
 * A flag counts as set only when it is neither null nor empty and is not the string "0", so "1" or
 * any other text gives true.
 */
fun NovelChapterDetailInfo.isStoryBook() = !TextUtils.isEmpty(novelData.isStory()) && !TextUtils.equals(
    "0", novelData.isStory()
)

fun NovelChapterDetailInfo.isAdBook() =
    !TextUtils.isEmpty(novelData.mIsAdBook) && !TextUtils.equals(
        "0",
        novelData.mIsAdBook
    )
