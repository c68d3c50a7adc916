// Stand-in for the novel SDK's plain API answers (com.bytedance.novel.proguard.ABTestRsp, AppConfigResponse, DeleteBookshelfRsp, GetSearchResultPageRsp): code, message and raw data.
package com.bytedance.novel.proguard

import com.google.gson.JsonElement

class ABTestRsp {
    var code: Int = -1
    var message: String? = null
    var data: JsonElement? = null
}

class AppConfigResponse {
    var code: Int = -1
    var message: String? = null
    var data: JsonElement? = null
}

class DeleteBookshelfRsp {
    var code: Int = -1
    var message: String? = null
}

class GetSearchResultPageRsp {
    var code: Int = -1
    var message: String? = null
    var data: JsonElement? = null
}
