// Stand-in for the novel SDK's request executor factory (com.bytedance.novel.pangolin.net.adnet.AdNetManager).
package com.bytedance.novel.pangolin.net.adnet

import com.bytedance.novel.proguard.NetExecutor

class AdNetManager private constructor() {
    /** 每次取一个新的 GET 执行器 */
    val getExecutor: NetExecutor get() = NetExecutor("GET")

    val postExecutor: NetExecutor get() = NetExecutor("POST")

    companion object {
        @JvmStatic
        val instance: AdNetManager by lazy { AdNetManager() }
    }
}
