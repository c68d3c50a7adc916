// Stand-in for the novel SDK's response-key codec (com.bytedance.novel.KeyCodec): no decoding, the key passes through.
package com.bytedance.novel

object KeyCodec {
    @JvmStatic
    fun decode(key: String?): String? = key
}
