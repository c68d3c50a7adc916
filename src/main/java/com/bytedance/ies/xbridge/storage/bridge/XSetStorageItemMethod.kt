/*
 * Stores one value under a key for a bridge request, picking the StorageUtils setter by the
 * runtime type that the XDynamic value carries. Each branch unwraps the value with the matching
 * accessor, so booleans, ints, strings, numbers as doubles, arrays and maps reach the store in
 * their own type. The setter's Boolean result decides between a default success result and failure
 * code -3. A missing host Context fails with code 0.
 */
package com.bytedance.ies.xbridge.storage.bridge

import android.content.Context
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XBridgeType
import com.bytedance.ies.xbridge.XDynamic
import com.bytedance.ies.xbridge.model.results.XDefaultResultModel
import com.bytedance.ies.xbridge.storage.base.AbsXSetStorageItemMethod
import com.bytedance.ies.xbridge.storage.model.XSetStorageItemMethodParamModel
import com.bytedance.ies.xbridge.storage.utils.StorageUtils

class XSetStorageItemMethod : AbsXSetStorageItemMethod() {

    override fun handle(
        params: XSetStorageItemMethodParamModel,
        callback: XSetStorageItemCallback,
        type: XBridgePlatformType
    ) {

        val context = provideContext(Context::class.java)
        if (context != null) {
            val key: String = params.key
            val value: XDynamic = params.value
            // Stays false for any type the when does not list, so such values get failure -3
            // without anything being written.
            var success = false
            when (value.type) {
                XBridgeType.Boolean -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asBoolean())

                XBridgeType.Int -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asInt())

                XBridgeType.String -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asString())

                XBridgeType.Number -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asDouble())

                XBridgeType.Array -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asArray())

                XBridgeType.Map -> success =
                    StorageUtils.getInstance(context).setStorageItem(key, value.asMap())
                else->{
                }
            }
            if (success) {
                callback.onSuccess(XDefaultResultModel())
            } else {
                callback.onFailure(-3, "Illegal value type")
            }
        } else {
            callback.onFailure(0, "Context not provided in host")
        }
    }


}
