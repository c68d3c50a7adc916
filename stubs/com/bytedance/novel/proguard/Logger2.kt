// Stand-in for the novel SDK's logger (com.bytedance.novel.proguard.Logger2): writes through Docker's LogProxy, else android.util.Log.
package com.bytedance.novel.proguard

import android.util.Log
import com.bytedance.novel.docker.Docker

class Logger2 {
    companion object {
        /** 各种调用写法（INSTANCE / instance / logger）都指向同一个日志对象 */
        @JvmStatic val INSTANCE: Companion get() = this
        @JvmStatic val instance: Companion get() = this
        @JvmStatic val logger: Companion get() = this

        @JvmStatic fun tag(name: String): String = "NovelSdk.$name"
        @JvmStatic fun buildTag(name: String): String = tag(name)

        @JvmStatic fun debug(tag: String, msg: String?) {
            val proxy = Docker.getInstance()?.logProxy
            if (proxy != null) proxy.debug(tag, msg.toString()) else Log.d(tag, msg.toString())
        }

        @JvmStatic fun info(tag: String, msg: String?) {
            val proxy = Docker.getInstance()?.logProxy
            if (proxy != null) proxy.info(tag, msg.toString()) else Log.i(tag, msg.toString())
        }

        @JvmStatic fun warn(tag: String, msg: String?) = info(tag, msg)

        @JvmStatic fun error(tag: String, msg: String?) {
            val proxy = Docker.getInstance()?.logProxy
            if (proxy != null) proxy.error(tag, msg.toString()) else Log.e(tag, msg.toString())
        }

        @JvmStatic fun log(tag: String, msg: String?) = info(tag, msg)
        @JvmStatic fun d(tag: String, msg: String?) = debug(tag, msg)
        @JvmStatic fun i(tag: String, msg: String?) = info(tag, msg)
        @JvmStatic fun e(tag: String, msg: String?) = error(tag, msg)
        @JvmStatic fun e(tag: String, code: Int, msg: String?) = error(tag, "[$code] $msg")
    }
}
