/*
 * Adds shared fields to events and sends them to the Docker report proxy. The companion method
 * reports only for a ReaderClientWrapper on a non-novel source, while the instance report skips
 * exactly that case. report tags para with the SDK type, merges extra JSON from the client's init
 * params and fills empty channel fields with fixed defaults.
 */
package com.bytedance.novel.proguard

import com.bytedance.novel.base.BaseManager
import com.bytedance.novel.docker.Docker
import org.json.JSONException
import org.json.JSONObject
import reader.ReaderClientBase

class ReportManager : BaseManager() {
    companion object {
        /**
         * 仅在非小说数据源时上报
         */
        @Throws(JSONException::class)
        fun reportWithDataSource(client: ReaderClientBase?, event: String, obj: JSONObject?) {
            // obj is changed in place: from and result_type are added to the caller's object
            // before it is logged and reported; a null obj or a non-wrapper client reports
            // nothing.
            if (obj != null && client is ReaderClientWrapper && !client.isNovelSource()) {
                obj.put("from", "client").put("result_type", "novel_read")
                Logger2.instance.info("ReportManager", "Resource Report $event $obj")
                val bridgeProxy = Docker.getInstance().getReportProxy()
                bridgeProxy.report(event, obj)
            }
        }
    }

    private val TAG: String = "NovelSdk.ReportManager"
    private val NOVEL_TYPE_KEY = "__novel_sdk_type"
    private val NOVEL_TYPE = "native"

    fun report(event: String, para: JSONObject) {
        // Only a ReaderClientWrapper on a non-novel source is skipped; a null client or any other
        // client type falls through and is reported.
        if (client != null && client is ReaderClientWrapper) {
            if (!(client as ReaderClientWrapper).isNovelSource()) {
                Logger2.instance.info(TAG, "[report] in  other data source")
                return
            }
        }

        para.putOpt(NOVEL_TYPE_KEY, NOVEL_TYPE)

        // The "extra" string from extraData is parsed as JSON and nested under "extra"; a missing
        // or empty string adds nothing, and unparsable text is logged while the event still goes
        // out.
        val initParams = getClient().initParams
        val extraData = initParams?.extraData
        val extra = extraData?.optString("extra", "")
        if (!extra.isNullOrEmpty()) {
            try {
                val extraPara = JSONObject(extra)
                para.putOpt("extra", extraPara)
            } catch (e: JSONException) {
                Logger2.instance.error(TAG, e.message)
            }
        }
        // category_name
        if (para.has("category_name")) {
            val category = para.optString("category_name")
            if (category.isEmpty()) {
                val newCategory = "novel_channel" // 所有小说渠道的值是novel_channel
                para.put("category_name", newCategory)
            }
        }

        // parent_enterfrom
        if (para.has("parent_enterfrom")) {
            val parentEnterfrom = para.optString("parent_enterfrom")
            if (parentEnterfrom.isEmpty()) {
                val newParentEnterfrom =
                    "novel_channel_module_channel.tab" // 所有小说渠道的值是novel_channel_module_channel.tab
                para.put("parent_enterfrom", newParentEnterfrom)
            }
        }

        // enter_from
        if (para.has("enter_from")) {
            val enterFrom = para.optString("enter_from")
            if (enterFrom.isEmpty()) {
                val newEnterFrom = "click_category_novel" // 所有小说渠道的值是click_category_novel
                para.put("enter_from", newEnterFrom)
            }
        }

        Logger2.instance.info(TAG, " $event $para")
        reportProxy.report(event, para)
    }

    private val reportProxy: ReportProxy by lazy { Docker.getInstance().getReportProxy() }

    override fun init() {

    }
}
