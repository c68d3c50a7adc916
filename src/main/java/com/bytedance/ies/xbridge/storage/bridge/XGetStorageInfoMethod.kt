/*
 * Answers a bridge request for what is held in storage: it takes a Context from the host, reads
 * storageInfo through StorageUtils and passes it back as a list in the result model.
 */
package com.bytedance.ies.xbridge.storage.bridge

import android.content.Context
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.model.params.XDefaultParamModel
import com.bytedance.ies.xbridge.storage.base.AbsXGetStorageInfoMethod
import com.bytedance.ies.xbridge.storage.model.XGetStorageInfoResultModel
import com.bytedance.ies.xbridge.storage.utils.StorageUtils

class XGetStorageInfoMethod : AbsXGetStorageInfoMethod() {
    override fun handle(
        params: XDefaultParamModel,
        callback: XGetStorageInfoCallback,
        type: XBridgePlatformType
    ) {

        val context = provideContext(Context::class.java)
        if (context != null) {
            val get = StorageUtils.getInstance(context).storageInfo
            val result = XGetStorageInfoResultModel().apply {
                // toList() turns whatever storageInfo returned into the List that the result model
                // holds.
                storageInfo = get.toList()
            }
            callback.onSuccess(result)
        } else {
            callback.onFailure(0, "Context not provided in host")
        }
    }

}
