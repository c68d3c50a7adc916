// Stand-in for the novel SDK's end-page ad of the Pangle SDK (com.bytedance.novel.proguard.MainNativeAdHolder): holds one express ad.
package com.bytedance.novel.proguard

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class MainNativeAdHolder(val expressAd: TTNativeExpressAd?) : BaseEndAdData() {
    override fun destroy() {
        expressAd?.destroy()
    }
}
