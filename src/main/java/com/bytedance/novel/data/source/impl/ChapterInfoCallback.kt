/*
 * Finishes a batch chapter-info request by adding the fetched items to the caller-supplied tmpList
 * and reporting that list through the shared DataResponse. Each fetched item is also written to
 * NovelChapterInfoStorage before the callback runs, so the cache holds it by the time the caller
 * is notified. On failure, code, message, succeed and data are all overwritten. On success, only
 * data is set, so code, succeed and message keep whatever values the caller gave the response.
 */
package com.bytedance.novel.data.source.impl

import com.bytedance.novel.data.item.NovelChapterInfo
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.data.storage.NovelChapterInfoStorage
import com.bytedance.novel.data.storage.getStorageImpl
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import com.bytedance.novel.proguard.Logger2

internal class ChapterInfoCallback(
    val novelResponse: DataResponse,
    val callback: DataCallback,
    val tmpList: ArrayList<NovelChapterInfo>,
) : ApiCallback<ResultWrapper<List<NovelChapterInfo>>> {

    override fun onFailure(call: Call<ResultWrapper<List<NovelChapterInfo>>>, t: Throwable) {
        // -1 marks failure; data is cleared so a consumer cannot read a stale list from this
        // shared response object.
        novelResponse.code = -1
        novelResponse.message = t.message
        novelResponse.succeed = false
        novelResponse.data = null
        callback.onDataResponse(novelResponse)
        // The callback has already run by the time the error is logged.
        Logger2.INSTANCE.error("NovelSdk.NovelDataManager", "[getNovelChapterInfoByIds] Request error:${t.message}")
    }

    override fun onResponse(
        call: Call<ResultWrapper<List<NovelChapterInfo>>>,
        response: ApiResponse<ResultWrapper<List<NovelChapterInfo>>>,
    ) {
        Logger2.INSTANCE.info("NovelSdk.NovelDataManager", "[getNovelChapterInfoByIds] Get from net for")
        // If the body or its data is null, nothing is added or cached, but the callback still runs
        // below with tmpList as it stands.
        response.body()?.data?.let {
            // The fetched items are appended after any entries the caller put in tmpList. For
            // example, 2 existing entries plus 3 fetched give a reported list of 5.
            tmpList.addAll(it)
            // Cache every fetched chapter info in local storage
            it.forEach { chapterInfo ->
                getStorageImpl(NovelChapterInfoStorage::class.java).put(chapterInfo)
            }
        }

        // The response carries the caller's list object itself, not a new list built here.
        novelResponse.data = tmpList
        callback.onDataResponse(novelResponse)
    }
}
