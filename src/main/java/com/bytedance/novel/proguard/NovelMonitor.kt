/*
 * Sends monitoring events to the Docker report proxy and logs each one under a "NovelSdk." tag.
 * Every method ends in monitor, which reports only para, so metric reaches the log alone. The
 * client variants rename the event by data source type before delegating.
 */
package com.bytedance.novel.proguard

import android.text.TextUtils
import com.bytedance.novel.docker.Docker
import org.json.JSONObject
import reader.ReaderClientBase

// 统一监控上报工具类
object NovelMonitor {

    val instance: NovelMonitor get() = this

    fun monitor(
        event: String,
        para: JSONObject = JSONObject(),
        metric: JSONObject = JSONObject()
    ) {
        Docker.getInstance().getReportProxy()
            .report(event, para)

        Logger2.instance.info("NovelSdk.$event", "para = $para metric= $metric")
    }

    fun monitorWithEx(
        event: String,
        para: JSONObject,
        metric: JSONObject,
        ex: JSONObject
    ) {
        Docker.getInstance().getReportProxy()
            .report(event, para)

        Logger2.instance.info("NovelSdk.$event", "para = $para metric= $metric")
    }


    fun monitorEvent(tag: String, code: Int, obj: JSONObject) {
        // JSONObject.put returns the same object, so the caller's obj gains the "code" key and is
        // reported with it.
        val para = obj.put("code", code)
        this.monitor(tag, para, JSONObject())
    }

    fun monitorWithClient(
        client: ReaderClientBase?,
        event: String,
        para: JSONObject = JSONObject(),
        metric: JSONObject = JSONObject()
    ) {
        var name: String = event
        // Only a ReaderClientWrapper whose data source type is not NOVEL, with a non-empty event,
        // is renamed, e.g. type "X" and event "open" give "X_open"; otherwise the event keeps its
        // name.
        if (client is ReaderClientWrapper) {
            val dataSource = client.getDataSource()
            dataSource?.let {
                val type = it.getType()
                if (!TextUtils.equals(type, "NOVEL") && !TextUtils.isEmpty(event)) {
                    name = "${type}_$name"
                }
            }
        }
        monitor(name, para, metric)
    }

    fun monitorEventWithClient(
        client: ReaderClientBase?,
        tag: String,
        code: Int,
        obj: JSONObject
    ) {
        // Same renaming rule as monitorWithClient, applied to tag before monitorEvent adds the
        // code.
        var eventTag = tag
        if (client is ReaderClientWrapper) {
            val dataSource = client.getDataSource()
            dataSource?.let {
                val type = it.getType()
                if (!TextUtils.equals(type, "NOVEL") && !TextUtils.isEmpty(eventTag)) {
                    eventTag = "${type}_$eventTag"
                }
            }
        }
        monitorEvent(eventTag, code, obj)
    }

}
