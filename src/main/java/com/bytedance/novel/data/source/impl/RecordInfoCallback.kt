/*
 * Wraps a single NovelRecordData from the response into a one-element list on the shared
 * DataResponse. On success, the record is stamped with the result's logId and the result's message
 * is passed through with code 0. A null record or a network failure gives code -1, succeed false
 * and null data.
 */
package com.bytedance.novel.data.source.impl

import com.bytedance.novel.data.NovelRecordData
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call

internal class RecordInfoCallback(val novelResponse: DataResponse, val callback: DataCallback) :
    ApiCallback<ResultWrapper<NovelRecordData>> {

    /**
     * The exception message goes into message, which may be null.
     */
    override fun onFailure(call: Call<ResultWrapper<NovelRecordData>>, e: Throwable) {
        novelResponse.code = -1
        novelResponse.data = null
        novelResponse.succeed = false
        novelResponse.message = e.message
        callback.onDataResponse(novelResponse)
    }

    override fun onResponse(
        call: Call<ResultWrapper<NovelRecordData>>,
        t: ApiResponse<ResultWrapper<NovelRecordData>>,
    ) {
        // Inside apply, `this` is the record, so logID is set on the record itself before it is
        // wrapped.
        t.result().data?.apply {
            logID = t.result().logId
            // listOf gives a list with exactly one element, matching the list shape used by the
            // other callbacks.
            novelResponse.data = listOf(this)
            novelResponse.succeed = true
            novelResponse.message = t.result().message
            novelResponse.code = 0
            callback.onDataResponse(novelResponse)

        } ?: kotlin.run {
            novelResponse.data = null
            novelResponse.succeed = false
            // A fixed text replaces the server's message here, unlike the success path, which
            // passes the server's message through.
            novelResponse.message = "no data"
            novelResponse.code = -1
            callback.onDataResponse(novelResponse)
        }
    }
}
