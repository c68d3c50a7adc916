// Stand-in for the novel SDK's response-key reader (com.bytedance.novel.proguard.ResponseKeyReader): the key header of a raw answer.
package com.bytedance.novel.proguard

object ResponseKeyReader {
    @JvmStatic
    fun readKey(raw: ApiRawResponse?): String? = raw?.headers?.get("x-novel-key")
}
