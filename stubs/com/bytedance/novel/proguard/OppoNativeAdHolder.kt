// Stand-in for the novel SDK's end-page ad of the Vf ad SDK (com.bytedance.novel.proguard.OppoNativeAdHolder): holds one express object.
package com.bytedance.novel.proguard

import com.bykv.vk.openvk.TTNtExpressObject

class OppoNativeAdHolder(val expressObject: TTNtExpressObject?) : BaseEndAdData() {
    override fun destroy() {
        expressObject?.destroy()
    }
}
