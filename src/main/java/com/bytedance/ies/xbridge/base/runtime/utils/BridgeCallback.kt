/*
 * Reports how a bridge call ended: success brings JSON, response headers and a nullable status
 * code, and failure brings the error.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import java.util.LinkedHashMap

import org.json.JSONObject

interface BridgeCallback {
    fun onSuccess(result: JSONObject, headers: LinkedHashMap<String, String>, statusCode: Int?)
    fun onFailure(statusCode: Int?, error: Throwable)
}
