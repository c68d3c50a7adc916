// Stand-in for the novel SDK's config holder (com.bytedance.novel.proguard.ConfigExecutor): a background pool and the AB test config from /api/novel/open/book/ab/info/v1.
package com.bytedance.novel.proguard

import com.bytedance.novel.data.net.HttpClient
import java.util.concurrent.Executors

object ConfigExecutor {
    private val pool = Executors.newSingleThreadExecutor()

    @Volatile
    private var abTestData: String? = null
    @Volatile
    private var fetching = false

    val executor: ConfigExecutor get() = this

    fun execute(task: () -> Unit) {
        pool.execute(task)
    }

    /** AB 配置（JSON 文本）；首次读取时后台拉取，拉到前返回 null */
    fun getAbTestData(): String? {
        if (abTestData == null && !fetching) {
            fetching = true
            execute {
                try {
                    val rsp = HttpClient.instance.client.create(ABTestGet::class.java).requestAbTestInfo().execute().body()
                    if (rsp != null && rsp.code == 0) abTestData = rsp.data?.toString()
                } catch (e: Exception) {
                    Logger2.error("NovelSdk.ConfigExecutor", "ab test request error:$e")
                } finally {
                    fetching = false
                }
            }
        }
        return abTestData
    }

    fun abTestPara(): String? = getAbTestData()

    /** 命中的 AB 实验 vid，逗号分隔 */
    fun getAbTestVids(): String? {
        val data = getAbTestData() ?: return null
        return try {
            GsonProvider.getGson().fromJson(data, com.google.gson.JsonObject::class.java)?.get("vids")?.asString
        } catch (e: Exception) {
            null
        }
    }
}
