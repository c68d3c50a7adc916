/*
 * Builds one HttpClient on first use of instance, whose client is a RetrofitBridge created by the
 * Docker network proxy for NET_BASE_URL.
 */
package com.bytedance.novel.data.net

import com.bytedance.novel.docker.Docker
import com.bytedance.novel.proguard.RetrofitBridge

class HttpClient private constructor() {
    companion object {
        @JvmStatic
        val instance: HttpClient by lazy{
            HttpClient().apply {
                client = Docker.getInstance().networkProxy.createBridge(NET_BASE_URL)
            }
        }
    }

    lateinit var client: RetrofitBridge
}
