/*
 * Reports the ad SDK version string, taken from TTVfSdk when AdChannelSwitch.useVfSdk() is true
 * and from TTAdSdk otherwise.
 */
package com.bytedance.novel.pangolin

import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.novel.proguard.AdChannelSwitch
import com.bytedance.sdk.openadsdk.TTAdSdk

object PangolinUtil {
    fun getPangolinSDKVersion():String{
        return if (AdChannelSwitch.useVfSdk()) {
            TTVfSdk.getVfManager().sdkVersion
        } else {
            TTAdSdk.getAdManager().sdkVersion
        }
    }
}
