// Stand-in for the novel SDK's inner Pangle user data (com.bytedance.novel.proguard.OpenAdUserData): the inner ad SDK stand-in keeps no user data.
package com.bytedance.novel.proguard

import org.json.JSONObject

object OpenAdUserData {
    /** 内置广告 SDK 的用户数据项，没有时为 null */
    fun getUserDataJson(): JSONObject? = null
}
