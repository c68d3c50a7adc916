// Stand-in for the novel SDK's data-source request/response types (com.bytedance.novel.data.source.DataRequest, NovelRequest, RequestType, DataResponse).
package com.bytedance.novel.data.source

enum class RequestType { NOVEL_INFO, CHAPTER_INFO }

open class DataRequest

/** 请求：书 id、类型、条数、章节 id 列表、附加参数 */
class NovelRequest(
    val novelId: String,
    val type: RequestType,
    val count: Int,
    val ids: List<String>,
    val extra: Map<String, String> = hashMapOf()
) : DataRequest()

/** 请求结果，NOVEL_INFO 时 data 只有一项 */
class DataResponse(var type: RequestType? = null) {
    var code: Int = 0
    var message: String? = null
    var succeed: Boolean = false
    var data: List<Any>? = null
}
