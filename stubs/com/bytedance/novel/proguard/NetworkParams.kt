// Stand-in for the novel SDK's request description (com.bytedance.novel.proguard.NetworkParams); Kotlin since callers use named arguments.
package com.bytedance.novel.proguard

data class NetworkParams(
    var url: String,
    var method: String,
    var data: String?,
    var contentType: String?,
    var headers: HashMap<String, String>?,
    var callback: ((ApiRawResponse?) -> Unit)?,
    var npahDocker: Any?
)
