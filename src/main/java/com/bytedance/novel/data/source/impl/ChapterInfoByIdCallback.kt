/*
 * Adapts the result of a request for chapter infos by id into a single lambda call. A network
 * failure, or a response with no usable list, is logged with the chapter id and reaches the
 * callback as null. A non-empty list is passed on unchanged. Each of the two paths calls the
 * callback once.
 */
package com.bytedance.novel.data.source.impl

import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Logger2

internal class ChapterInfoByIdCallback(
    val chapterId: String,
    val callback: (List<NovelChapterInfo>?) -> Unit,
) : ApiCallback<ResultWrapper<List<NovelChapterInfo>>> {

    override fun onFailure(call: Call<ResultWrapper<List<NovelChapterInfo>>>, t: Throwable) {
        Logger2.INSTANCE.error(
            "NovelSdk.NovelDataManager",
            "[requestChapterInfoById] Request $chapterId error:${t.message}"
        )
        // Callers get null here, the same signal as an empty response, so they cannot tell a
        // transport error from a missing chapter.
        callback.invoke(null)
    }

    override fun onResponse(
        call: Call<ResultWrapper<List<NovelChapterInfo>>>,
        response: ApiResponse<ResultWrapper<List<NovelChapterInfo>>>,
    ) {
        // A null body and a null data field both give null here.
        val chapterInfo = response.body()?.data
        when {
            // This covers both null and an empty list, so the callback is never handed an empty
            // list: "nothing found" always arrives as null.
            chapterInfo.isNullOrEmpty() -> {
                Logger2.INSTANCE.error(
                    "NovelSdk.NovelDataManager",
                    "[requestChapterInfoById] $chapterId return empty list"
                )
                callback.invoke(null)
            }
            else -> {
                // The null check above smart-casts chapterInfo to a non-null list.
                callback.invoke(chapterInfo)
            }
        }
    }
}
