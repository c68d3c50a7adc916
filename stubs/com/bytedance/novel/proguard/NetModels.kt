// Stand-in for the novel SDK's raw request types (com.bytedance.novel.proguard.NetParams, NetResponse, NetCallback, NetExecutor, NetConfigHelper).
package com.bytedance.novel.proguard

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/** 一次请求：方法、地址、类型、正文、头，有 callback 时异步 */
class NetParams(
    var method: String?,
    var url: String?,
    var contentType: String? = null,
    var body: String? = null,
    var headers: MutableMap<String, String>? = HashMap(),
    var callback: ((ApiRawResponse) -> Unit)? = null
)

class NetResponse(val code: Int, val body: String?, val headers: Map<String, String>)

abstract class NetCallback {
    abstract fun onResponse(netExecutor: NetExecutor?, response: NetResponse?)

    abstract fun onFailure(netExecutor: NetExecutor?, e: IOException?)
}

/** 基于 HttpURLConnection 的 GET/POST 执行器 */
class NetExecutor(private val method: String) {
    private var url: String? = null
    private var body: String? = null
    private var contentType = "application/json; charset=utf-8"
    private val headers = LinkedHashMap<String, String?>()

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setJson(json: String?) {
        body = json
        contentType = "application/json; charset=utf-8"
    }

    fun setParams(params: Map<String, String>) {
        body = params.entries.joinToString("&") { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
        contentType = "application/x-www-form-urlencoded"
    }

    fun addHeader(key: String, value: String?) {
        headers[key] = value
    }

    @Throws(IOException::class)
    fun execute(): NetResponse {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            headers.forEach { (k, v) -> if (v != null) conn.setRequestProperty(k, v) }
            if (method == "POST") {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", contentType)
                conn.outputStream.use { it.write((body ?: "").toByteArray()) }
            }
            val code = conn.responseCode
            val stream = if (code >= 400) conn.errorStream else conn.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            val rspHeaders = HashMap<String, String>()
            conn.headerFields.forEach { (k, v) -> if (k != null) rspHeaders[k] = v.joinToString(",") }
            return NetResponse(code, text, rspHeaders)
        } finally {
            conn.disconnect()
        }
    }

    fun enqueue(callback: NetCallback) {
        POOL.execute {
            val response = try {
                execute()
            } catch (e: IOException) {
                callback.onFailure(this, e)
                return@execute
            }
            callback.onResponse(this, response)
        }
    }

    companion object {
        private val POOL = Executors.newCachedThreadPool()
    }
}

object NetConfigHelper {
    /** 不加签名头，原样返回 */
    @JvmStatic
    fun addEncryptHeaders(headers: HashMap<String, String>, app: Context?): HashMap<String, String> = headers

    /** 有正文即视为配置有效 */
    @JvmStatic
    fun isConfigValid(headers: Map<String, String>?, body: String?): Boolean = body != null
}
