/*
 * Answers a bridge request to read one stored value. With a Context from the host, it looks up
 * params.key through StorageUtils and returns what it found as the result's value. When the host
 * gives no Context, it fails with code 0.
 */
package com.bytedance.ies.xbridge.storage.bridge

import android.content.Context
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.storage.base.AbsXGetStorageItemMethod
import com.bytedance.ies.xbridge.storage.model.XGetStorageItemMethodParamModel
import com.bytedance.ies.xbridge.storage.model.XGetStorageItemResultModel
import com.bytedance.ies.xbridge.storage.utils.StorageUtils

class XGetStorageItemMethod : AbsXGetStorageItemMethod() {

    override fun handle(
        params: XGetStorageItemMethodParamModel,
        callback: XGetStorageItemCallback,
        type: XBridgePlatformType
    ) {

        val context = provideContext(Context::class.java)
        if (context != null) {
            val key: String = params.key
            val item = StorageUtils.getInstance(context).getStorageItem(key)
            val result = XGetStorageItemResultModel().apply {
                // The looked-up item goes back as is; what a missing key yields is up to
                // getStorageItem.
                this.value = item
            }
            callback.onSuccess(result)
        } else {
            callback.onFailure(0, "Context not provided in host")
        }
    }

}
