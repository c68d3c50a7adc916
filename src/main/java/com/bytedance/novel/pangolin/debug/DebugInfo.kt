/*
 * Reads the sApiEncrypt field of a debug panel class through Reflector; any failure, such as a
 * missing class or field, reports true.
 */
package com.bytedance.novel.pangolin.debug

/**
 * @describe:DebugInfo
 *
 */
object DebugInfo {
    fun isEncrypt(): Boolean {
        return try {
            val cls = "com.novel.debug.DebugPanelFragment"
            return Reflector.on(cls).field("sApiEncrypt").get() as Boolean
        } catch (t: Throwable) {
            true
        }
    }
}
