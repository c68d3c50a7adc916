// Stand-in for the novel SDK's server answer envelope (com.bytedance.novel.data.net.ResultWrapper): code, message, data, log id.
package com.bytedance.novel.data.net

import com.google.gson.annotations.SerializedName

class ResultWrapper<T> {
    @SerializedName("code")
    var code: String = ""
    @SerializedName("message")
    var message: String = ""
    @SerializedName("data")
    var data: T? = null
    @SerializedName("log_id")
    var logId: String = ""
    @Transient
    var error: Throwable? = null

    companion object {
        /** data 为数据源解出的结果，按调用处的类型取用 */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> success(data: Any?): ResultWrapper<T> = ResultWrapper<T>().also {
            it.code = "0"
            it.data = data as T?
        }

        @JvmStatic
        fun <T> error(t: Throwable?): ResultWrapper<T> = ResultWrapper<T>().also {
            it.code = "-1"
            it.message = t?.message ?: t.toString()
            it.error = t
        }
    }
}
