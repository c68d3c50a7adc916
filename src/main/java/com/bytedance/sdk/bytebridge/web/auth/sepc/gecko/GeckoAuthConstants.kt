/*
 * Holds constants for the Gecko auth code: a version number, the auth store name, key names for
 * code, data and permission data, the rule query endpoint, and two rule-type values.
 */
package com.bytedance.sdk.bytebridge.web.auth.sepc.gecko

object GeckoAuthConstants {
    const val VERSION = 1
    const val AUTH_STORE_NAME = "JsBridgeAuthStore"
    const val CODE_KEY = "code"
    const val DATA_KEY = "data"
    const val PERMISSION_DATA_KEY = "permission_data"

    const val AUTH_QUERY_URL = "https://api.example/jsbridge/client/query"

    const val RULE_TYPE_FIRST = "1"
    const val RULE_TYPE_SECOND = "2"
}
