// Stand-in for the novel SDK's content-encryption context (com.bytedance.novel.encrypt.EncryptContext): no cipher, content passes through as sent.
package com.bytedance.novel.encrypt

import java.util.UUID

class EncryptContext {
    private val keyPair = Pair(UUID.randomUUID().toString(), "")

    /** 请求时带上的 key（第二项），此处为空 */
    fun getKeyPair(): Pair<String, String> = keyPair

    /** 不解密，原样返回 */
    fun decrypt(key: String?, content: String): String = content
}
