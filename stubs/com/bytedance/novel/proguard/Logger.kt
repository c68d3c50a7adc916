// Stand-in for the novel SDK's second logger name (com.bytedance.novel.proguard.Logger): hands on to Logger2.
package com.bytedance.novel.proguard

class Logger {
    companion object {
        @JvmStatic val INSTANCE: Companion get() = this
        @JvmStatic val instance: Companion get() = this
        @JvmStatic val logger: Companion get() = this
        @JvmStatic val a: Companion get() = this

        @JvmStatic fun tag(name: String): String = Logger2.tag(name)
        @JvmStatic fun buildTag(name: String): String = Logger2.tag(name)
        @JvmStatic fun createTag(name: String): String = Logger2.tag(name)

        @JvmStatic fun a(msg: String?) = Logger2.error("NovelSdk", msg)
        @JvmStatic fun debug(tag: String, msg: String?) = Logger2.debug(tag, msg)
        @JvmStatic fun info(tag: String, msg: String?) = Logger2.info(tag, msg)
        @JvmStatic fun warn(tag: String, msg: String?) = Logger2.warn(tag, msg)
        @JvmStatic fun error(tag: String, msg: String?) = Logger2.error(tag, msg)
        @JvmStatic fun log(tag: String, msg: String?) = Logger2.info(tag, msg)
        @JvmStatic fun d(tag: String, msg: String?) = Logger2.debug(tag, msg)
        @JvmStatic fun i(tag: String, msg: String?) = Logger2.info(tag, msg)
        @JvmStatic fun e(tag: String, msg: String?) = Logger2.error(tag, msg)
        @JvmStatic fun e(tag: String, code: Int, msg: String?) = Logger2.e(tag, code, msg)
    }
}
