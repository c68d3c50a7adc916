// Stand-in for the novel SDK's ad channel switch (com.bytedance.novel.proguard.AdChannelSwitch): the OPPO channel uses its own ad lines and the Vf SDK.
package com.bytedance.novel.proguard

import com.bytedance.novel.docker.Docker

object AdChannelSwitch {
    private fun channel(): String = Docker.getInstance()?.appInfo?.channel ?: ""

    fun isOppo(): Boolean = channel().contains("oppo", ignoreCase = true)

    /** 渠道广告开关 */
    fun isEnabled(): Boolean = isOppo()

    fun useVfSdk(): Boolean = isOppo()
}
