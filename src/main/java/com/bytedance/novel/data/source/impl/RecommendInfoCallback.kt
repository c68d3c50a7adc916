/*
 * Turns a recommendation response into the shared DataResponse. When the result has data, every
 * item in its list is tagged with the wrapper's channelID and the result's logId, then delivered
 * with code 0 and succeed true. A network failure or missing data gives code -1 and null data. The
 * payload is read through t.result() rather than body().
 */
package com.bytedance.novel.data.source.impl

import com.bytedance.novel.data.NovelRecommendDataWrapper
import com.bytedance.novel.data.net.ResultWrapper
import com.bytedance.novel.data.source.DataCallback
import com.bytedance.novel.data.source.DataResponse
import com.bytedance.novel.proguard.ApiCallback
import com.bytedance.novel.proguard.ApiResponse
import com.bytedance.novel.proguard.Call
import kotlin.collections.emptyList

internal class RecommendInfoCallback(val novelResponse: DataResponse, val callback: DataCallback) :
    ApiCallback<ResultWrapper<NovelRecommendDataWrapper>> {
    override fun onFailure(call: Call<ResultWrapper<NovelRecommendDataWrapper>>, e: Throwable) {

        // Every field a consumer reads is reset, so nothing left from an earlier use of the
        // response object survives a failure.
        novelResponse.code = -1
        novelResponse.data = null
        novelResponse.succeed = false
        novelResponse.message = e.message
        callback.onDataResponse(novelResponse)


    }

    override fun onResponse(
        call: Call<ResultWrapper<NovelRecommendDataWrapper>>,
        t: ApiResponse<ResultWrapper<NovelRecommendDataWrapper>>,
    ) {
        // t.result() is called again inside the loop, once per item, to read logId.
        t.result().data?.let { dataWrapper ->
            // Tag each recommendation with the channel and log id of this response
            val retData = dataWrapper.recommendDataList?.onEach {
                it.channelID = dataWrapper.channelID
                it.logID = t.result().logId
            } ?: emptyList()
            novelResponse.code = 0
            novelResponse.data = retData
            // message is not set on this path, so it keeps any value set earlier.
            novelResponse.succeed = true
            callback.onDataResponse(novelResponse)
        } ?: kotlin.run {
            novelResponse.code = -1
            novelResponse.data = null
            novelResponse.succeed = false
            novelResponse.message = "No data"
            callback.onDataResponse(novelResponse)
        }
    }
}
