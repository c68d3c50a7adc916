/*
 * Single-method listener through which DataSource.request delivers its DataResponse.
 */
package com.bytedance.novel.data.source

interface DataCallback {
    /**
     * 请求结果回调
     */
    fun onDataResponse(response: DataResponse)
}
