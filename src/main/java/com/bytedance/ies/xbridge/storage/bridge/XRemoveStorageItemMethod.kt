/*
 * Handles a bridge request to delete one stored entry: it gets a Context from the host, has
 * StorageUtils remove the entry under params.key, and answers with an empty default result.
 */
package com.bytedance.ies.xbridge.storage.bridge

import android.content.Context
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.model.results.XDefaultResultModel
import com.bytedance.ies.xbridge.storage.base.AbsXRemoveStorageItemMethod
import com.bytedance.ies.xbridge.storage.model.XRemoveStorageItemMethodParamModel
import com.bytedance.ies.xbridge.storage.utils.StorageUtils

class XRemoveStorageItemMethod : AbsXRemoveStorageItemMethod() {

    override fun handle(
        params: XRemoveStorageItemMethodParamModel,
        callback: XRemoveStorageItemCallback,
        type: XBridgePlatformType
    ) {

        val context = provideContext(Context::class.java)
        if (context != null) {
            val keyName = params.key
            StorageUtils.getInstance(context).removeStorageItem(keyName)
            // Success is reported whatever removeStorageItem did, because its outcome is not
            // checked here.
            callback.onSuccess(XDefaultResultModel())
        } else {
            callback.onFailure(0, "Context not provided in host")
        }
    }

}
