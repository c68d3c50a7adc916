/*
 * Implements the monitor hooks with empty bodies, so initialisation and every reported event are
 * ignored.
 */
package com.bytedance.novel.proguard

import android.content.Context
import org.json.JSONObject

class PangolinMonitor : MonitorProxy {

    override fun init(app: Context) {

    }

    override fun monitor(event: String, para: JSONObject, metric: JSONObject) {

    }

}
